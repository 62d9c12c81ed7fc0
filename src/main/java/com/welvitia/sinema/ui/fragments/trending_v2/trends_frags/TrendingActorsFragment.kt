/*
 * Shows a list of trending actors, passed in through the fragment arguments, as a three-column
 * grid, and opens SelectedActorActivity when an actor is tapped. newInstance stores the
 * TrendingActors in the arguments Bundle, and onCreate reads it back into actors. onViewCreated
 * then builds the grid, adds spacing and feeds the adapter. The fragment itself handles the
 * adapter's clicks.
 */
package com.welvitia.sinema.ui.fragments.trending_v2.trends_frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.model.TrendingActors
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.adapter.SearchActorAdapter
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration

class TrendingActorsFragment : Fragment(), SearchActorDialogContract.SearchActorInterface {

    /**
     * Set in onCreate, which the fragment lifecycle always runs before onViewCreated reads it.
     */
    private lateinit var actors: TrendingActors

    companion object {
        const val T_ACTORS = "actors"

        /**
         * Create the fragment only this way: the arguments Bundle is kept when the fragment is
         * re-created, and onCreate fails without the T_ACTORS entry.
         */
        fun newInstance(actors: TrendingActors) : Fragment {
            val fragment = TrendingActorsFragment()
            val args = Bundle()
            args.putSerializable(T_ACTORS, actors)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting this nullable value to a non-null type throws if the arguments or the entry are
        // missing.
        actors = arguments?.getSerializable(T_ACTORS) as TrendingActors
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trends_actors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init recycler
        val spanCount = 3
        // spanCount is also passed to the spacing decoration, so both split the grid into the same
        // three columns.
        val gManager = GridLayoutManager(requireActivity(), spanCount)
        view.findViewById<RecyclerView>(R.id.rv_trend_actors).layoutManager = gManager

        // spacing decoration
        val spacingDp = 2
        val spacingPx = GridSpacingItemDecoration.dpToPx(spacingDp, requireActivity())
        // The final flag is passed through unchanged to GridSpacingItemDecoration.
        val rvDecor = GridSpacingItemDecoration(spanCount, spacingPx, true)
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_trend_actors).addItemDecoration(rvDecor)

        // init adapter
        val adapter = SearchActorAdapter()
        // The listener is set before setData, so rows built from this data can call back into
        // onSingleActorClicked.
        adapter.interactor = this
        view.findViewById<RecyclerView>(R.id.rv_trend_actors).adapter = adapter
        // There is no empty check here, so an empty results list goes straight to the adapter.
        adapter.setData(actors.results)
    }

    override fun onSingleActorClicked(actor: ActorsResult) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        SelectedActorActivity.open(requireActivity(), actor)
    }

}
