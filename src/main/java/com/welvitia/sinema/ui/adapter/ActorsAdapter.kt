package com.welvitia.sinema.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.ActorsResult
import com.welvitia.sinema.ui.fragments.actors.ActorsContract

/**
 * The paged grid of people: each cell as in the profile's people grid; a tap goes to the
 * interactor.
 */
class ActorsAdapter(retry: () -> Unit) : NetworkStatePagedAdapter<ActorsResult>(retry, { it.id }) {

    var interactor: ActorsContract.Interactor? = null

    override fun onCreateItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ProfileActorsAdapter.ProfileActorsVH(LayoutInflater.from(parent.context).inflate(R.layout.item_actors, parent, false))

    override fun onBindItem(holder: RecyclerView.ViewHolder, item: ActorsResult) {
        (holder as ProfileActorsAdapter.ProfileActorsVH).bindTo(item, interactor)
    }
}
