/*
 * Feeds pages of Movies into the shared paged grid with its loading and retry row, reusing the
 * profile movie grid's holder and layout. The holder is bound with null as its second argument,
 * and this adapter then sets the cell's click listener itself. That listener reads the interactor
 * only at tap time, so an interactor set after binding still gets taps; with none set, a tap does
 * nothing.
 */
package com.welvitia.sinema.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract

/**
 * The paged grid of movies: each cell as in the profile's movie grid; a tap goes to the
 * interactor.
 */
class UpComingAdapter(retry: () -> Unit) : NetworkStatePagedAdapter<Movies>(retry, { it.id }) {

    private var interactor: DashboardMoviesContract.PopularMoviesInterface? = null

    fun setInteractor(interactor: DashboardMoviesContract.PopularMoviesInterface) {
        this.interactor = interactor
    }

    override fun onCreateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ProfileMoviesAdapter.ProfileAdapterVH(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_movies, parent, false))

    override fun onBindItem(holder: RecyclerView.ViewHolder, item: Movies) {
        (holder as ProfileMoviesAdapter.ProfileAdapterVH).bindTo(item, null)
        holder.itemView.setOnClickListener { interactor?.onSingleMovieClicked(item) }
    }
}
