/*
 * Shows an actor's biography text under a banner ad. newInstance puts the string into the
 * arguments, onCreate copies it into bioString, and onViewCreated writes it into the bio label.
 */
package com.welvitia.sinema.ui.fragments.selected_actor_frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.utils.AdsUtil

class SelectedActorInfoFragment : Fragment() {

    private lateinit var bioString : String

    companion object {

        const val ACTOR_BIO = "actor_bio"

        fun newInstance(bio: String): Fragment {
            val fragment = SelectedActorInfoFragment()
            val bundle = Bundle().apply {
                this.putString(ACTOR_BIO, bio)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment was built without the ACTOR_BIO argument.
        // An empty bio is accepted and shows as an empty label.
        bioString = arguments?.getString(ACTOR_BIO)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_actor_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adview = view.findViewById<AdView>(R.id.adview_general)
        adview.loadAd(AdsUtil.initAd())

        // bioString is set in onCreate, which runs before the view is created, so it is already
        // initialised when read here.
        view.findViewById<TextView>(R.id.textView_actor_bio).text = bioString
    }
}
