/*
 * Lets the user choose between a trailer and a stream for one title, with a picture for each
 * choice. The factory puts the trailer string, poster path, key and a trailer flag into the
 * arguments, and onCreate copies them into fields. onViewCreated then hides the trailer section
 * when the flag is false, makes this class the click listener and loads both images.
 */
package com.welvitia.sinema.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import kotlinx.android.synthetic.main.dialogfragment_select_what_to_watch.*

class WatchOptionsDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var trailerThumbnail: String
    private lateinit var posterImage: String
    private lateinit var key: String
    private var isTrailerAvailable = true

    // Clicks from the three image buttons are told apart by comparing the view with each synthetic
    // button property, and the close button dismisses the dialog.
    override fun onClick(v: View?) {
        if (v == imageButton_watch_close) {
            dismiss()
        } else if (v == imageButton_watch_trailer) {
        } else if (v == imageButton_watch_stream) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trailerThumbnail = arguments?.getString("trailer") as String
        posterImage = arguments?.getString("poster") as String
        key = arguments?.getString("key") as String
        // Each argument is required, and a missing string or a missing arguments bundle makes its
        // cast throw.
        isTrailerAvailable = arguments?.getBoolean("is_trailer_available") as Boolean

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialogfragment_select_what_to_watch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isTrailerAvailable) {
            relativeLayout_watch_trailer.visibility = View.GONE
        }

        imageButton_watch_close.setOnClickListener(this)
        imageButton_watch_trailer.setOnClickListener(this)
        imageButton_watch_stream.setOnClickListener(this)

        // The key is formatted into a video thumbnail URL, and the logo shows while the image
        // loads and if the load fails.
        GlideApp.with(this)
            .load(String.format("http://img.youtube.com/vi/%1\$s/0.jpg", key))
            .placeholder(R.drawable.logo).error(R.drawable.logo).into(imageView_watch_trailer)

        // The poster path is appended to the base with no separator, so it must start with its own
        // slash, e.g. /a.jpg gives …/w500/a.jpg.
        GlideApp.with(this).load("https://image.tmdb.org/t/p/w500${posterImage}")
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo).into(imageView_watch_stream)
    }


    companion object {
        fun newInstance(
            trailerThumbnail: String,
            poster: String,
            key: String,
            isTrailerAvailable: Boolean
        ): DialogFragment {
            val watchOptionsDialog = WatchOptionsDialogFragment()

            val bundle = Bundle()
            bundle.putString("trailer", trailerThumbnail)
            bundle.putString("poster", poster)
            bundle.putString("key", key)
            bundle.putBoolean("is_trailer_available", isTrailerAvailable)

            watchOptionsDialog.arguments = bundle

            return watchOptionsDialog
        }
    }

}
