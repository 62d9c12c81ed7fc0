/*
 * Shows a full-screen dialog where typing a query of more than two characters asks the injected
 * presenter to search series, and the presenter reports back through this fragment's View methods
 * to toggle progress and show matches, a not-found message or an error. Matches fill a list
 * adapter whose taps open the single-series screen. Injection happens in onAttach, window setup in
 * onCreateView before inflation, and wiring in onViewCreated, so the presenter and adapter exist
 * before any text event fires.
 */
package com.welvitia.sinema.ui.fragments.search_series

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdRequest
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesActivity
import com.welvitia.sinema.ui.adapter.SearchSeriesAdapter

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.dialogfragment_search_series.view.*

import javax.inject.Inject

class SearchSeriesDialogFragment: DialogFragment(), SearchSeriesDialogContract.View, SearchSeriesDialogContract.SearchSeriesInterface {

    companion object {
        fun newInstance():DialogFragment {
            return SearchSeriesDialogFragment()
        }
    }

    private lateinit var adapter:SearchSeriesAdapter

    @Inject
    internal lateinit var presenter:SearchSeriesDialogContract.Presenter

    override fun onSingleSeriesClicked(series: SeriesModel) {
        // Reached from the adapter through its interactor; hands the hosting activity and the
        // tapped series to the single-series screen.
        SingleSeriesActivity.selectedSeries(requireActivity(), series)
    }

    override fun onAttach(context: Context?) {
        // Injection must come first because the lateinit presenter throws if a text change reads
        // it before it is set.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation is applied here because by now the dialog and its window exist.
        dialog?.window?.run {
            setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.run {
            // A window feature has to be requested before content is added, so this runs ahead of
            // inflating the layout.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent)
        }
        dialog?.window?.run {
            // Matching the parent in both dimensions makes the dialog cover the whole screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return inflater.inflate(R.layout.dialogfragment_search_series, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = SearchSeriesAdapter()
        // Setting the interactor routes list taps back to onSingleSeriesClicked.
        adapter.interactor = this

        val adRequest = AdRequest.Builder().build()
        requireView().adView_series_search.loadAd(adRequest)

        requireView().rv_search_tv.layoutManager = LinearLayoutManager(activity)
        requireView().rv_search_tv.adapter = adapter

        requireView().imageButton_tv_search_close.setOnClickListener {
            dismiss()
        }


        requireView().editText_tv_search_movie.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field clears the list without a request; "ab" does nothing and leaves
                // any old results shown, while "abc" and every longer edit start a new search,
                // each replacing the previous one in the presenter.
                if(s.toString().isEmpty()) {
                    adapter.clearData()
                }
                else if (s.toString().length > 2){
                    presenter.searchTv(s.toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

    }

    override fun displayProgress(display: Boolean) {
        if(display) {
            requireView().loadingProgressBar_tv_search_movie.visibility = View.VISIBLE
        }else {
            // INVISIBLE rather than GONE keeps the bar's space reserved, so the layout does not
            // shift when loading toggles.
            requireView().loadingProgressBar_tv_search_movie.visibility = View.INVISIBLE
        }
    }

    /**
     * Progress is not hidden here; the presenter hides it when the stream completes.
     */
    override fun onSeriesFound(seriesList: List<SeriesModel>) {
        requireView().adView_series_search.visibility = View.VISIBLE
        requireView().rv_search_tv.visibility = View.VISIBLE
        requireView().textView_tv_movie_error.visibility = View.GONE

        adapter.setData(seriesList)
    }

    /**
     * Not-found and error share one text view, hiding the list and the ad in both cases.
     */
    override fun onSeriesNotFound() {
        requireView().adView_series_search.visibility = View.GONE
        requireView().rv_search_tv.visibility = View.GONE
        requireView().textView_tv_movie_error.visibility = View.VISIBLE
        requireView().textView_tv_movie_error.text = getString(R.string.movies_not_found_search)

    }

    override fun onError(errorMessage: String) {
        requireView().adView_series_search.visibility = View.GONE
        requireView().rv_search_tv.visibility = View.GONE
        requireView().textView_tv_movie_error.visibility = View.VISIBLE
        requireView().textView_tv_movie_error.text = errorMessage
    }

    /**
     * Replaces whatever presenter was injected.
     */
    override fun setPresenter(t: SearchSeriesDialogContract.Presenter) {
        presenter = t
    }
}
