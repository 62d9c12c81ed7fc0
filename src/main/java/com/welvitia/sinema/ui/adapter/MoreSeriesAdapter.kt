/*
 * Feeds pages of SeriesModel into the shared paged grid with its loading and retry row, building
 * each cell from the profile series grid's holder and layout. The interactor can be set after
 * construction. Each cell gets the interactor current when it is bound, so cells bound before
 * setInteractor receive null.
 */
package com.welvitia.sinema.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.SeriesModel
import com.welvitia.sinema.ui.activities.single_series.SingleSeriesContract

/**
 * The paged grid of series: each cell as in the profile's series grid; a tap goes to the
 * interactor.
 */
class MoreSeriesAdapter(retry: () -> Unit) : NetworkStatePagedAdapter<SeriesModel>(retry, { it.id }) {

    private var interactor: SingleSeriesContract.SeriesInteractor? = null

    fun setInteractor(interactor: SingleSeriesContract.SeriesInteractor) {
        this.interactor = interactor
    }

    override fun onCreateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ProfileSeriesAdapter.ProfileMoviesVH(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_movies, parent, false))

    override fun onBindItem(holder: RecyclerView.ViewHolder, item: SeriesModel) {
        (holder as ProfileSeriesAdapter.ProfileMoviesVH).bindTo(item, interactor)
    }
}
