/*
 * Shows the actors bookmarked in PrefManager as a three-column grid, or an error text when there
 * are none. The list is read once in onViewCreated, so bookmarks added or removed elsewhere appear
 * only when this view is built again. The fragment registers itself as the adapter's interactor,
 * and a tapped actor comes back through onSingleActorClicked, which opens the actor screen.
 */
package com.welvitia.sinema.ui.fragments.profile.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.adapter.ProfileActorsAdapter
import com.welvitia.sinema.ui.fragments.actors.ActorsContract
import com.welvitia.sinema.utils.GridSpacingItemDecoration
import com.welvitia.sinema.utils.PrefManager

class ProfileActorsFragment : Fragment(), ActorsContract.Interactor {

    companion object {
        fun newInstance(): Fragment {
            return ProfileActorsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_actors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actors = PrefManager.fetchBookmarkedActors()

        // With an empty list the grid is hidden and no adapter, layout manager or decoration is
        // attached.
        if (actors.isEmpty()) {
            view.findViewById<TextView>(R.id.textView_profile_actors_error).visibility = View.VISIBLE
            view.findViewById<RecyclerView>(R.id.rv_profile_actors).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.textView_profile_actors_error).visibility = View.GONE
            view.findViewById<RecyclerView>(R.id.rv_profile_actors).visibility = View.VISIBLE

            val adapter = ProfileActorsAdapter()
            // The interactor is assigned before setData, so it is in place before any item is
            // bound.
            adapter.interactor = this

            val layoutManager = GridLayoutManager(requireActivity(), 3)
            view.findViewById<RecyclerView>(R.id.rv_profile_actors).layoutManager = layoutManager

            // Only one spacing decoration exists per grid, because each onViewCreated works on a
            // freshly inflated RecyclerView; its column count of 3 matches the layout manager's
            // span count.
            view.findViewById<RecyclerView>(R.id.rv_profile_actors).addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    GridSpacingItemDecoration.dpToPx(2, requireActivity()),
                    true
                )
            )
            view.findViewById<RecyclerView>(R.id.rv_profile_actors).adapter = adapter
            adapter.setData(actors)
        }

    }

    override fun onSingleActorClicked(actor: ActorsResult) {
        SelectedActorActivity.open(requireActivity(), actor)
    }
}
