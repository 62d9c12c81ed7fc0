/*
 * Shows a paged, three-column grid of actors from ActortsViewModel, with full-screen loading,
 * error and retry states. Dagger injects the factory in onAttach, and onViewCreated uses it to get
 * the view model. The same method then wires the adapter and sets up three observers. Paged lists
 * and per-page network state go to the adapter, while the refresh state drives the full-screen
 * indicators only while the list is absent or empty. Taps on an actor come back through the
 * Interactor and open SelectedActorActivity.
 */
package com.welvitia.sinema.ui.fragments.actors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager

import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.NetworkState
import com.welvitia.sinema.data.ext.Status
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.data.pagination.actors_paginated.ActortsViewModel
import com.welvitia.sinema.ui.activities.selected_actor.SelectedActorActivity
import com.welvitia.sinema.ui.adapter.ActorsAdapter
import com.welvitia.sinema.ui.fragments.search_actor.SearchActorDialogFragment
import com.welvitia.sinema.utils.GridSpacingItemDecoration

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_actors.view.*

class ActorsFragment : Fragment(), ActorsContract.Interactor {
    private lateinit var adapter: ActorsAdapter

    // Filled in by Dagger in onAttach, which must run before onViewCreated uses it to build the
    // view model.
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var actorsViewModel: ActortsViewModel

    companion object {
        fun newInstance() = ActorsFragment().apply {
        }
    }

    // Called by the adapter, because this fragment is set as its interactor.
    override fun onSingleActorClicked(actor: ActorsResult) {
        SelectedActorActivity.open(requireActivity(), actor)
    }

    override fun onAttach(context: Context?) {
        // Injection happens before the super call, so viewModelFactory is already set when
        // fragment setup continues.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_actors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it outlives the view. onScreenCreated
        // therefore runs again each time the view is recreated.
        actorsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ActortsViewModel::class.java)
        actorsViewModel.onScreenCreated()

        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        requireView().rv_actors.layoutManager = gridLayoutManager
        requireView().rv_actors.addItemDecoration(
            GridSpacingItemDecoration(3, GridSpacingItemDecoration.dpToPx(2,requireActivity()), true))
        // The lambda passed to the adapter is its retry action and calls the same retry as the
        // full-screen button.
        adapter = ActorsAdapter { actorsViewModel.retry() }
        adapter.interactor = this
        requireView().rv_actors.adapter = adapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        actorsViewModel.getShows().observe(viewLifecycleOwner, Observer<PagedList<ActorsResult>> { item ->
            adapter.submitList(item)
        })

        actorsViewModel.getNetworkState().observe(viewLifecycleOwner, Observer<NetworkState> { networkState ->
            adapter.setNetworkState(networkState)
        })
        // The !! throws if the fragment is not attached when the search row is tapped.
        requireView().linear_search_actors.setOnClickListener { SearchActorDialogFragment.newInstance().show(fragmentManager!!,"search_actor") }
        initSwipeToRefresh()
    }

    private fun initSwipeToRefresh() {
        // Refresh state updates the full-screen views only when there is no list or the list is
        // empty. For example, if 20 actors are already shown and a refresh fails, nothing changes
        // and those views keep their last state.
        actorsViewModel.getRefreshState().observe(viewLifecycleOwner, Observer<NetworkState> { networkState ->
            if (adapter.currentList != null) {
                if (adapter.currentList!!.size <= 0) {
                    setInitialLoadingState(networkState)
                }
            } else {
                setInitialLoadingState(networkState)
            }
        })
    }

    // A null state hides the message, retry button and progress bar, because every check here
    // compares against null or a specific status.
    private fun setInitialLoadingState(networkState: NetworkState?) {
        //error message
        requireView().errorMessageTextView.visibility =
            if (networkState?.message != null) View.VISIBLE else View.GONE
        if (networkState?.message != null) {
            requireView().errorMessageTextView.text = networkState.message
        }

        //loading and retry
        requireView().retryLoadingButton.visibility = if (networkState?.status == Status.FAILED) View.VISIBLE else View.GONE
        requireView().loadingProgressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        // The listener is reassigned on every state change, but it always does the same thing.
        requireView().retryLoadingButton.setOnClickListener { actorsViewModel.retry() }
    }

}
