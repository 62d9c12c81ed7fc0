/*
 * Hosts the trending list screen as the view side of a presenter contract. Dagger injects the
 * presenter on attach, and onViewCreated asks it for daily trends across all media and wires the
 * RecyclerView. The presenter then calls back into the View methods, and each of them switches
 * between the progress bar, the list container and the message text through toggleView. The
 * presenter's subscriptions are cleared when the view is destroyed.
 */
package com.welvitia.sinema.ui.fragments.trending

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvitia.sinema.R
import com.welvitia.sinema.data.model.TrendingModel
import com.welvitia.sinema.ui.adapter.TrendsAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_trending.*

class TrendingFragment : Fragment(), TrendingContract.View {

    companion object {
        fun newInstance(): Fragment {
            return TrendingFragment()
        }
    }

    @Inject
    internal lateinit var presenter: TrendingContract.Presenter
    private lateinit var adapter: TrendsAdapter

    // Injection runs before super.onAttach, so presenter is set before any later lifecycle step
    // uses it.
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.fetchTrends("all", "day")
        setUpRv()

    }

    // Hiding only clears the progress bar and leaves the list and message as the last toggleView
    // left them, e.g. after onTrendsFound the list stays visible.
    override fun displayLoading(display: Boolean) {

        if (display) {
            toggleView("loading")
        } else
            loadingProgressBar_trending.visibility = View.GONE
    }

    override fun onError(errorMessage: String) {
        toggleView("error")
        // Set after toggleView because the "error" branch shows the text view without setting its
        // text.
        textView_trending_no_trends.text = errorMessage
    }

    override fun onTrendsNotFound() {
        toggleView("data_not_found")
    }

    override fun setPresenter(t: TrendingContract.Presenter) {
        this.presenter = t
    }

    // Shows the list and hands the results to the adapter, which setUpRv must already have
    // created.
    override fun onTrendsFound(trends: TrendingModel) {
        toggleView("data found")
        adapter.setData(trends.results)
    }

    // adapter is lateinit and onTrendsFound reads it, so this must have run before any result is
    // delivered.
    fun setUpRv() {
        adapter = TrendsAdapter()
        rv_trending.layoutManager = LinearLayoutManager(requireActivity())
        rv_trending.adapter = adapter
    }

    // States are matched by exact string, and "data found" uses a space where the others use
    // underscores; a string that matches no state changes nothing.
    fun toggleView(state: String) {
        when (state) {
            "loading" -> {
                loadingProgressBar_trending.visibility = View.VISIBLE
                linear_trending.visibility = View.GONE
                textView_trending_no_trends.visibility = View.GONE
            }
            "data found" -> {
                loadingProgressBar_trending.visibility = View.GONE
                linear_trending.visibility = View.VISIBLE
                textView_trending_no_trends.visibility = View.GONE
            }
            "data_not_found" -> {
                loadingProgressBar_trending.visibility = View.GONE
                linear_trending.visibility = View.GONE
                textView_trending_no_trends.visibility = View.VISIBLE
                textView_trending_no_trends.text = "No trends found for today"
            }
            "error" -> {
                loadingProgressBar_trending.visibility = View.GONE
                linear_trending.visibility = View.GONE
                textView_trending_no_trends.visibility = View.VISIBLE
            }
        }
    }

    // Clears the presenter's subscriptions, so a result that arrives after this is not delivered
    // to this fragment.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }
}
