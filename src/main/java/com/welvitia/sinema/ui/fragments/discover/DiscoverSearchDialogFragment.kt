/*
 * Shows a dialog where the user picks sort order, year, genre and a minimum vote average, then
 * hands those choices to the hosting activity through its search call and closes. Genre lists come
 * straight from PrefManager when both are already stored. Otherwise the injected presenter fetches
 * them, switches the loading panel through displayProgress, and calls back onSuccess or onError.
 * Spinners are filled only once genres are available, because the genre spinner and the id lookups
 * read PrefManager directly. The sortBy map, built from a string array, links each shown label
 * back to the key passed to search.
 */
package com.welvitia.sinema.ui.fragments.discover

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter

import androidx.fragment.app.DialogFragment

import com.welvitia.sinema.R
import com.welvitia.sinema.ui.fragments.discover.disc_fragments.DiscoverMovieFragments
import com.welvitia.sinema.utils.DateTimeUtils
import com.welvitia.sinema.utils.PrefManager
import com.welvitia.sinema.utils.TopAlertUtils

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.dialogfragment_discover_configs.*

import javax.inject.Inject

class DiscoverSearchDialogFragment : DialogFragment(), DiscoverSearchContract.View {

    @Inject internal lateinit var presenter:DiscoverSearchContract.Presenter
    private lateinit var dialogInterface:DiscoverMovieFragments.DiscoverInterface
    /**
     * Holds key-to-label pairs in resource order; populateSortBy replaces it, and getKey searches
     * it by label to recover the key sent to search.
     */
    var sortBy:LinkedHashMap<String, String> = LinkedHashMap()

    companion object {
        fun newInstance(): DialogFragment = DiscoverSearchDialogFragment()
    }

    override fun setPresenter(t: DiscoverSearchContract.Presenter) {
        TODO("not implemented")
    }

    override fun onSuccess() {
        initViews()
    }

    override fun onError(message: String) {
        TopAlertUtils.error(requireActivity(), message)
        dismiss()
    }

    /**
     * Injection runs before super.onAttach so presenter is set before any later lifecycle step
     * uses it; the host context must implement DiscoverInterface, otherwise the cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        dialogInterface = context as DiscoverMovieFragments.DiscoverInterface
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //set the animation style
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is added, which is why
        // this runs while the view is being inflated.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialogfragment_discover_configs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // When both genre lists are stored, the form is shown at once; otherwise the presenter
            // loads them and later calls onSuccess, which fills the spinners.
            if (PrefManager.movieGenres != null && PrefManager.tvGenres != null){
                displayProgress(false)
                initViews()
            }else{
                presenter.fetchGenres() // fetching genres
            }
        }catch (e:NullPointerException){
            presenter.fetchGenres()
        }
        et_discovre_vote_avarage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any typed value above 10 is replaced with 10, so typing 12 gives 10; setText
                // fires this watcher again, but 10 passes the check, so it does not loop.
                if(s!!.isNotEmpty() && Integer.parseInt(s.toString()) > 10){//clamp
                    et_discovre_vote_avarage.setText("10")
                }
            }
        })
        dialog.setCanceledOnTouchOutside(false)
        imageButton_close.setOnClickListener { dismiss() }
        button_discover.setOnClickListener {
            // Falls back to "10" only when text is null; an empty field passes an empty string.
            val avarage = if(et_discovre_vote_avarage.text != null) et_discovre_vote_avarage.text.toString() else "10"
            // Both genre ids come from the same spinner selection, so a name found in only one
            // list gives an empty id for the other.
            dialogInterface.search(sortBy = getKey(sortBy, spinner_sort_by.selectedItem.toString()),
                    year = spinner_years.selectedItem.toString(),
                    genre = getSelectedMovieGenreId(),
                    voteAvarage = avarage,
                    genreSeries = getSelectedSeriesGenreId())
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a genre fetch still running, so its callbacks do not reach the closed dialog.
        presenter.onDestroy()
    }

    private fun initViews() {
        populateListOfYears()
        populateSortBy()
        populateGenres()
    }

    override fun displayProgress(display: Boolean) {
        // The loading and form panels are always opposite: one visible, the other gone.
        if (display){
            linear_discover_loading.visibility = View.VISIBLE
            linear_discover_search.visibility = View.GONE
        }else{
            linear_discover_search.visibility = View.VISIBLE
            linear_discover_loading.visibility = View.GONE
        }
    }

    /**
     * Scans every entry and keeps the last key whose label equals value, returning an empty string
     * if none matches; with {a→A, b→B} and value B it returns b.
     */
    fun getKey(mapref:LinkedHashMap<String, String>, value:String):String{
        var key = ""
        for((k,v) in mapref){
            if(v == value) key = k
        }
        return key
    }

    /**
     * Returns the id of the first movie genre with the selected name, or an empty string when that
     * name exists only among series genres.
     */
    private fun getSelectedMovieGenreId(): String {
        val selectedGenre = spinner_genre.selectedItem.toString()
        PrefManager.movieGenres.forEach {
            if(it.name == selectedGenre) return it.id.toString()
        }
        return ""
    }

    private fun getSelectedSeriesGenreId(): String {
        val selectedGenre = spinner_genre.selectedItem.toString()
        PrefManager.tvGenres.forEach {
            if(it.name == selectedGenre) return it.id.toString()
        }
        return ""
    }

    private fun populateGenres() {
        spinner_genre.adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, getGenreList())
    }

    /**
     * Series names come first, then movie names not yet listed; series [Drama, Kids] and movies
     * [Drama, Horror] give [Drama, Kids, Horror].
     */
    private fun getGenreList(): List<String>{
        val genresList:java.util.ArrayList<String> = arrayListOf()
        val seriesList = PrefManager.tvGenres
        val movieList = PrefManager.movieGenres
        seriesList.forEach { genresList.add(it.name) }
        movieList.forEach { if(genresList.contains(it.name).not()) genresList.add(it.name) }
        return genresList
    }

    /**
     * The spinner shows the map's labels in insertion order, which follows the resource array, so
     * the selected label maps back to its key through getKey.
     */
    private fun populateSortBy() {
        sortBy = getSortByFromStringResources()
        spinner_sort_by.adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, sortBy.values.toList())
    }

    private fun populateListOfYears() {
        spinner_years.adapter = ArrayAdapter(requireActivity(), R.layout.spinner_item , DateTimeUtils.getInstance().getListOfYears())
    }

    // each entry is "key|label"
    private fun getSortByFromStringResources(): LinkedHashMap<String, String> {
        val sortByArray:Array<String> = requireContext().resources.getStringArray(R.array.discover_sort_by)
        val sortByMap:LinkedHashMap<String, String> = linkedMapOf()
        // Each entry is split on the bar: the part before becomes the map key, the part after
        // becomes the label; a repeated key keeps its first position but takes the later label.
        sortByArray.forEach { raw ->
            raw.split("|")
                .let { sortByMap[it[0]] = it[1] }
        }
        return sortByMap
    }
}
