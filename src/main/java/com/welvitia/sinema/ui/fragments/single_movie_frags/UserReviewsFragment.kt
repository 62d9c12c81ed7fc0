package com.welvitia.sinema.ui.fragments.single_movie_frags

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.SingleObjectReviews

/**
 * Fragment to display the user reviews for any movie
 */
class UserReviewsFragment : Fragment() {

    /**
     * Set in onAttach from the arguments bundle and read in onViewCreated, so the fragment must be
     * created through newInstance.
     */
    private lateinit var movieReviews: SingleObjectReviews

    private lateinit var linearReviews: LinearLayout
    private lateinit var errorText: TextView

    companion object {
        /**
         * Bundle key for the serialized reviews; newInstance and onAttach must use the same key.
         */
        const val MOVIE_REVIEWS = "MOVIE_REVIEWS"

        fun newInstance(reviews: SingleObjectReviews): UserReviewsFragment {

            return UserReviewsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MOVIE_REVIEWS, reviews)
                }
            }
        }

    }


    override fun onAttach(context: Context?) {
        super.onAttach(context)

        // Throws if the fragment has no arguments or holds another type under this key.
        movieReviews = arguments!!.getSerializable(MOVIE_REVIEWS) as SingleObjectReviews

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_single_movie_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //get the error text and the reviews container on this fragment
        errorText = view.findViewById(R.id.tv_reviews_error)
        linearReviews = view.findViewById(R.id.linear_reviews)


        //early out when no reviews yet
        if (movieReviews.results.size == 0) {

            errorText.visibility = View.VISIBLE
            errorText.text = "No reviews yet for this movie"
            return

        }

        // Clears whatever the container holds before adding one row per review.
        linearReviews.removeAllViews()

        // One row per result, added in list order.
        movieReviews.results.forEach { result ->

            // get the inflater view
            val itemView = LayoutInflater.from(activity).inflate(R.layout.item_revies, null)

            //get the single views from the inflated layout
            val reviewContentText =
                itemView.findViewById<TextView>(R.id.textView_review_content)
            val reviewBy = itemView.findViewById<TextView>(R.id.textView_review_name)

            //assign review values
            reviewContentText.text = result.content
            reviewBy.text = result.author

            //add views to the main linear layout
            linearReviews.addView(itemView)

        }


    }
}
