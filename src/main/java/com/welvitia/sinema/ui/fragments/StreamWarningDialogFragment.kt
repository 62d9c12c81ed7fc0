/*
 * Warns the user before streaming and, once a checkbox is ticked, opens an external URL with
 * ACTION_VIEW for a movie or for one TV episode. A factory stores the id, plus the season and
 * episode for series, in the arguments, and onCreate copies them into fields. The continue button
 * then builds the link from those fields, and a season of 0 marks the movie case.
 */
package com.welvitia.sinema.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.welvitia.sinema.R
import kotlinx.android.synthetic.main.dialogfragment_stream_warning.*

class StreamWarningDialogFragment : DialogFragment() {

    // Set in onCreate from the arguments, and because it is lateinit, reading it before onCreate
    // throws.
    private lateinit var imdb: String

    private var season: Int = 0
    private var episode: Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These reads need arguments from one of the factories, and with no arguments bundle the
        // casts throw. The movie factory stores no season or episode, so getInt returns its
        // default 0 for both.
        imdb = arguments?.getString("imdb") as String
        season = arguments?.getInt("season") as Int
        episode = arguments?.getInt("episode") as Int

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)



        return inflater.inflate(R.layout.dialogfragment_stream_warning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        button_stream_continue.setOnClickListener {
            val understand = checkBox_understand.isChecked

            // An unticked box only shows a toast and leaves the dialog open, so the user can tick
            // it and press again.
            if (!understand) {
                Toast.makeText(requireActivity(), "Check 'I understand to continue'", Toast.LENGTH_SHORT).show()
            } else {
                dismiss()
                // Season 0 selects the movie link with the id alone, and any other value adds the
                // series flag with season and episode, e.g. season 2, episode 5 appends
                // &tv=1&s=2&e=5.
                if (season == 0) {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri
                            .parse("https://videospider.in/getvideo?key=YOUR_VIDEOSPIDER_KEY&video_id=" + imdb)
                    )
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri
                            .parse("https://videospider.in/getvideo?key=YOUR_VIDEOSPIDER_KEY&video_id=" + imdb + "&tv=1&s=" + season + "&e=" + episode)
                    )
                    startActivity(intent)

                }
            }
        }
    }


    companion object {

        /**
         * Used to show the streaming warning when showing a movie
         *
         * @param imdb the movie's imdb id
         */
        fun newInstance(imdb: String): DialogFragment {
            val warningDialog = StreamWarningDialogFragment()

            val bundle = Bundle()
            bundle.putString("imdb", imdb)

            warningDialog.arguments = bundle

            return warningDialog
        }

        /**
         * Used to show the streaming warning when showing a TV series
         *
         * @param imdb the series' imdb id
         */
        fun newInstanceSeries(imdb: String, seasonNumber: Int, episodeNumber: Int): DialogFragment {
            val warningDialog = StreamWarningDialogFragment()

            val bundle = Bundle()
            bundle.putString("imdb", imdb)
            bundle.putInt("season", seasonNumber)
            bundle.putInt("episode", episodeNumber)

            warningDialog.arguments = bundle

            return warningDialog
        }
    }

}
