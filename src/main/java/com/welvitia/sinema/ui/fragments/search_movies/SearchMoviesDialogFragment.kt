/*
 * Shows a full-screen dialog where typed text becomes movie searches and the results become a
 * clickable list. Dagger injects the presenter in onAttach, and onViewCreated builds the adapter,
 * ad, list and text listener. Text changes call presenter.searchMovie, and the presenter answers
 * through displayProgress, onMoviesFound, onMoviesNotFound or onError, which switch the list, ad
 * and error text. Clicks from the adapter come back through onSingleMovieClicked, and onDestroy
 * lets the presenter release its work.
 */
package com.welvitia.sinema.ui.fragments.search_movies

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.SearchMoviesAdapter
import com.wang.avi.AVLoadingIndicatorView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchMoviesDialogFragment : DialogFragment(), SearchMoviesDialogContract.View, SearchMoviesDialogContract.SearchMovieInterface {
    /**
     * Filled by Dagger in onAttach or replaced through setPresenter; it is lateinit, so reading it
     * before either happens throws.
     */
    @Inject internal lateinit var presenter: com.welvitia.sinema.ui.fragments.search_movies.SearchMoviesDialogContract.Presenter
    /**
     * Created in onViewCreated, so text and result callbacks must not arrive before the view
     * exists.
     */
    private lateinit var adapter: SearchMoviesAdapter

    companion object {
        fun newInstance() : DialogFragment {
            return SearchMoviesDialogFragment()
        }
    }

    /**
     * Called by the adapter through its interactor field; requireActivity throws if the fragment
     * is no longer attached.
     */
    override fun onSingleMovieClicked(movie: Movies) {
        SingleMovieActivity.selectedPopularMovie(requireActivity(), movie)
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is set, which happens
        // after this method returns, so this cannot move to onViewCreated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent)
        // Match-parent on both axes makes the dialog cover the whole screen instead of the default
        // wrapped size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return inflater.inflate(R.layout.dialogfragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchMoviesAdapter()
        // Registers this fragment as the click target, so item taps reach onSingleMovieClicked.
        adapter.interactor = this
        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.adView_movies_search).loadAd(adRequest)
        requireView().findViewById<RecyclerView>(R.id.rv_search_movies).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_search_movies).adapter=adapter
        requireView().findViewById<ImageButton>(R.id.imageButton_search_close).setOnClickListener{
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.editText_search_movie).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // An emptied field clears the list without a request, and one or two characters do
                // nothing, so "ab" is ignored while "abc" searches. Each further keystroke starts
                // a new search, and the presenter drops the previous one.
                if (s.toString().isEmpty()){
                    adapter.clearData()
                }
                else if (s.toString().length > 2){
                    presenter.searchMovie(s.toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
    }

    /**
     * INVISIBLE keeps the indicator's layout space, so surrounding views do not shift when loading
     * toggles.
     */
    override fun displayProgress(display: Boolean) {
        if (display) requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_search_movie).visibility = View.VISIBLE
        else requireView().findViewById<AVLoadingIndicatorView>(R.id.loadingProgressBar_search_movie).visibility = View.INVISIBLE
    }

    /**
     * The found, not-found and error callbacks each set the ad, list and error text together so
     * only one state shows; requireView throws if they arrive after the view is destroyed.
     */
    override fun onMoviesFound(movieList: List<Movies>) {
        requireView().findViewById<AdView>(R.id.adView_movies_search).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_search_movies).visibility= View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_movie_error).visibility = View.GONE
        adapter.setData(movieList)
    }

    override fun onMoviesNotFound() {
        requireView().findViewById<AdView>(R.id.adView_movies_search).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_search_movies).visibility= View.GONE
        requireView().findViewById<TextView>(R.id.textView_movie_error).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_movie_error).text = getString(R.string.movies_not_found_search)
    }

    /**
     * Shows the message string produced by the presenter instead of the fixed not-found text.
     */
    override fun onError(errorMessage: String) {
        requireView().findViewById<AdView>(R.id.adView_movies_search).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_search_movies).visibility= View.GONE
        requireView().findViewById<TextView>(R.id.textView_movie_error).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_movie_error).text = errorMessage
    }

    /**
     * Overwrites whatever Dagger injected.
     */
    override fun setPresenter(t: SearchMoviesDialogContract.Presenter) {
        presenter = t
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter dispose its pending searches so no callback reaches this fragment
        // after destruction.
        presenter.onDestroy()
    }
}
