/*
 * Lists movies similar to the current one from a Result passed in the fragment arguments.
 * newInstance serializes the Result into a Bundle, onCreate restores it, and onCreateView only
 * inflates the layout. onViewCreated either shows an error text for an empty list or posts a
 * Handler callback that fills a LinearLayout with one row per movie. Tapping a row opens that
 * movie through SingleMovieActivity and finishes the host activity.
 */
package com.welvitia.sinema.ui.fragments.single_movie_frags

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.Result
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.utils.DateTimeUtils

class SimilarMoviesFragment : Fragment() {

    companion object {
        /**
         * The key text equals TrailersFragment.MOVIE_VIDEO. The two do not collide, because each
         * fragment reads only its own Bundle.
         */
        const val SIMILAR_MOVIES = "MOVIE_VIDEO"
        fun newInstance(similarMovies: Result): SimilarMoviesFragment =
            SimilarMoviesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SIMILAR_MOVIES, similarMovies)
                }
            }
    }

    private lateinit var similarMovies: Result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments set by newInstance. Otherwise the !! throws, and the cast fails for a
        // value that is not a Result.
        similarMovies = arguments!!.getSerializable(
            SIMILAR_MOVIES) as Result
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_movie_similar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty result list shows the error view and returns early, so the row container stays
        // as it was inflated.
        if (similarMovies.results.size == 0) {
            view.findViewById<TextView>(R.id.tv_single_movie_similar_error).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_single_movie_similar_error).setText("No similar movies available")
            return
        }

        val linearLayout = view.findViewById<LinearLayout>(R.id.linear_single_movie_similar)
        // The whole row build runs in a posted callback on the main thread after onViewCreated
        // returns. removeAllViews runs first, so the container holds only the rows added here.
        Handler().post {
            linearLayout.removeAllViews()

            // add a row for each similar movie
            similarMovies.results.forEach { movie ->
                val single_movie_similar = LayoutInflater.from(activity).inflate(
                    R.layout.item_similar_movie,
                    null
                )
                single_movie_similar.setOnClickListener {
                    // requireContext() throws if the fragment is detached when the tap arrives.
                    // Finishing the host activity afterwards closes the screen that showed the
                    // current movie.
                    SingleMovieActivity.selectedPopularMovie(requireContext(), movie)
                    activity!!.finish()
                }
                // Glide bound to this fragment ties the poster request to the fragment's
                // lifecycle. No placeholder or error image is set here.
                GlideApp.with(this)
                    .load("https://image.tmdb.org/t/p/w500" + movie.poster_path)
                    .into(single_movie_similar.findViewById<ImageView>(R.id.imageView_similar_poster))
                single_movie_similar.findViewById<TextView>(R.id.textView_similar_title).text =
                    movie.title
                single_movie_similar.findViewById<TextView>(R.id.textView_similar_ratings).text =
                    movie.vote_average.toString()
                single_movie_similar.findViewById<TextView>(R.id.textView_similar_desc).text =
                    movie.overview
                // A null release date leaves the date text as set in the item layout. Otherwise
                // the date is reformatted from the yyyy-MM-dd pattern to the EEE, d MMM yyyy
                // pattern.
                if (movie.release_date != null) {
                    single_movie_similar.findViewById<TextView>(R.id.textView_similar_date).text =
                        DateTimeUtils().parseDateTime(movie.release_date, "yyyy-MM-dd", "EEE, d MMM yyyy")
                }

                linearLayout.addView(single_movie_similar)
            }
        }
    }
}
