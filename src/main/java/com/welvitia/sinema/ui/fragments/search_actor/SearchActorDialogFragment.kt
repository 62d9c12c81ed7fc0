/*
 * Full-screen dialog that searches actors as the user types and shows the matches in a
 * three-column grid. Text changes go to the injected presenter, which calls back into
 * displayProgress, onActorsFound, onActorsNotFound or onError. A tapped actor comes back through
 * onSingleActorClicked and opens SelectedActorActivity. When the fragment is destroyed, the
 * presenter drops its pending work.
 */
package com.welvitia.sinema.ui.fragments.search_actor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.adapter.SearchActorAdapter
import com.welvitia.sinema.utils.AdsUtil
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchActorDialogFragment : DialogFragment(), SearchActorDialogContract.View,
    SearchActorDialogContract.SearchActorInterface {

    private lateinit var adapter: SearchActorAdapter
    @Inject
    internal lateinit var presenter: SearchActorDialogContract.Presenter

    /**
     * requireActivity throws if the fragment has already been detached when the click arrives.
     */
    override fun onSingleActorClicked(actor: ActorsResult) {
        SelectedActorActivity.open(requireActivity(), actor)
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the presenter field is filled before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the dialog's animation style to its window; the safe calls skip this when the
        // fragment is shown without a dialog.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature must be called before the window gets its content, which the dialog only
        // receives after this method returns; the three calls remove the title bar, set a dark
        // transparent backdrop and stretch the window to full screen.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return inflater.inflate(R.layout.dialogfragment_search_actor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Advertising
        view.findViewById<AdView>(R.id.adView_actor_search).loadAd(AdsUtil.initAd())
        // Init of adapter
        adapter = SearchActorAdapter()
        // The adapter keeps this fragment as its interactor, which is how a tapped actor reaches
        // onSingleActorClicked.
        adapter.interactor = this
        // Init Layout
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(requireActivity(), 3)
        // Init of Recyclerview
        requireView().findViewById<RecyclerView>(R.id.rv_search_actor).layoutManager = mLayoutManager
        // The decoration gets the same span count of 3 as the layout manager, and a 2 dp gap
        // converted to pixels for this device.
        requireView().findViewById<RecyclerView>(R.id.rv_search_actor).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                GridSpacingItemDecoration.dpToPx(2, requireActivity()),
                true
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rv_search_actor).adapter = adapter

        requireView().findViewById<ImageButton>(R.id.imageButton_search_close_actor)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<EditText>(R.id.editText_search_actor)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Emptying the field clears the grid without sending a request; in every other
                    // case the last results stay on screen until new ones arrive.
                    if (s.toString().isEmpty()) {
                        adapter.clearData()
                    } else {
                        // Queries of one or two characters are ignored: typing "tom" sends nothing
                        // for "t" or "to" and searches once the third letter is in. Each later
                        // keystroke searches again, and the presenter cancels the previous
                        // request.
                        if (s.toString().length > 2)
                            presenter.searchActor(s.toString())
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space in the layout, so the other views do
     * not shift.
     */
    override fun displayProgress(display: Boolean) {
        if (display)
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_search_actor).visibility =
                View.VISIBLE
        else
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_search_actor).visibility =
                View.INVISIBLE
    }

    /**
     * Shows the grid and the banner and hides the error text; neither the not-found state nor the
     * error state hides the banner again.
     */
    override fun onActorsFound(actors: List<ActorsResult>) {
        requireView().findViewById<AdView>(R.id.adView_actor_search).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_search_actor).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_actor_error).visibility = View.GONE
        adapter.setData(actors)
    }

    /**
     * Only visibility and text change here; the adapter keeps its previous items until the next
     * setData or clearData.
     */
    override fun onActorsNotFound() {
        requireView().findViewById<RecyclerView>(R.id.rv_search_actor).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textView_actor_error).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_actor_error).text = getString(R.string.person_not_found)
    }

    override fun onError(errorMessage: String) {
        requireView().findViewById<RecyclerView>(R.id.rv_search_actor).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textView_actor_error).visibility = View.VISIBLE
        // The text is the message the presenter derived from the failure.
        requireView().findViewById<TextView>(R.id.textView_actor_error).text = errorMessage
    }

    override fun setPresenter(t: SearchActorDialogContract.Presenter) {
        presenter = t
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the presenter's subscriptions stops a late result from calling back into this
        // fragment after it is destroyed.
        presenter.onDestroy()
    }

    companion object {
        fun newInstance(): DialogFragment = SearchActorDialogFragment()
    }
}
