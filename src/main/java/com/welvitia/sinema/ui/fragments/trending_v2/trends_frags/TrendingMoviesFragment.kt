/*
 * Shows a list of trending movies, passed in through the fragment arguments, as a vertical list,
 * and opens SingleMovieActivity when a movie is tapped. newInstance puts the TrendingMovies into
 * the arguments Bundle under T_MOVIES, and onCreate casts it back into movies. onViewCreated
 * either reveals a placeholder TextView for an empty list or attaches a TrendsMoviesAdapter. The
 * fragment itself is the adapter's click handler.
 */
package com.welvitia.sinema.ui.fragments.trending_v2.trends_frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.Movies
import com.welvitia.sinema.data.model.TrendingMovies
import com.welvitia.sinema.ui.activities.single_movie.SingleMovieActivity
import com.welvitia.sinema.ui.adapter.TrendsMoviesAdapter
import com.welvitia.sinema.ui.fragments.dashboard_movies.DashboardMoviesContract

class TrendingMoviesFragment : Fragment(), DashboardMoviesContract.PopularMoviesInterface {

    private lateinit var movies: TrendingMovies

    companion object {
        const val T_MOVIES = "movies"

        /**
         * Create the fragment only this way, because onCreate needs the T_MOVIES entry in the
         * arguments.
         */
        fun newInstance(movies: TrendingMovies) : Fragment{
            val fragment = TrendingMoviesFragment()
            val args = Bundle()
            args.putSerializable(T_MOVIES, movies)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting to a non-null type throws if the arguments or the entry are missing.
        movies = arguments?.getSerializable(T_MOVIES) as TrendingMovies
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trends_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no results, the RecyclerView gets neither a layout manager nor an adapter. Only the
        // TextView is changed, to VISIBLE.
        if (movies.results.isEmpty()){
            view.findViewById<TextView>(R.id.textView_trends_movies_no).visibility = View.VISIBLE
            return
        }

        val adapter = TrendsMoviesAdapter()

        // Clicks from the rows come back through onSingleMovieClicked.
        adapter.interactor = this

        // LinearLayoutManager built from a context alone lays rows out vertically.
        view.findViewById<RecyclerView>(R.id.rv_trends_movies).layoutManager = LinearLayoutManager(requireActivity())
        view.findViewById<RecyclerView>(R.id.rv_trends_movies).adapter = adapter

        adapter.setData(movies.results)
    }

    override fun onSingleMovieClicked(movie: Movies) {
        // requireActivity throws if the fragment has been detached by the time the click arrives.
        SingleMovieActivity.selectedPopularMovie(requireActivity(), movie)
    }

}
