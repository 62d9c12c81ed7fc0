/*
 * Lists the reviews of one series. newInstance passes the reviews object through the arguments
 * bundle, and onAttach reads it back. onViewCreated then either shows an error message when there
 * are no results, or inflates one item per review into a linear layout.
 */
package com.welvitia.sinema.ui.fragments.single_series_frags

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

class SingleSeriesReviewsFragment : Fragment() {
    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated read it.
     */
    private lateinit var movieReviews: SingleObjectReviews
    private lateinit var errorText: TextView
    private lateinit var linearReviews: LinearLayout

    companion object {
        const val SERIES_REVIEW = "SERIES_REVIEWS"
        fun newInstance(reviews: SingleObjectReviews): SingleSeriesReviewsFragment {
            val fragment = SingleSeriesReviewsFragment()
            val args = Bundle()
            args.putSerializable(SERIES_REVIEW, reviews)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // arguments!! throws if the fragment was not created through newInstance, and the cast
        // throws if the stored value is not a SingleObjectReviews.
        movieReviews = arguments!!.getSerializable(SERIES_REVIEW) as SingleObjectReviews
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_singleseries_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorText = view.findViewById(R.id.tv_singleseries_reviews_error)
        linearReviews = view.findViewById(R.id.linear_singleseries_reviews)

        // With no results, only the error text is made visible, and the list keeps whatever the
        // layout defines.
        if (movieReviews.results.size == 0) {
            errorText.visibility = View.VISIBLE
            errorText.text = "No reviews yet for this movie"
        } else {
            // Clearing first makes the list hold exactly one item per review, in the order of
            // results.
            linearReviews.removeAllViews()
            for (reviewitem in movieReviews.results) {
                // Each item shows the review content and its author.
                val itemView = LayoutInflater.from(activity).inflate(R.layout.item_revies, null)
                val txtViewReview = itemView.findViewById<TextView>(R.id.textView_review_content)
                val txtViewReviewAuthor = itemView.findViewById<TextView>(R.id.textView_review_name)
                txtViewReview.text = reviewitem.content
                txtViewReviewAuthor.text = reviewitem.author
                linearReviews.addView(itemView)
            }
        }

    }



}
