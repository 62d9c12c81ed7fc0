package com.welvitia.sinema.ui.fragments.single_movie_frags.cast_crew_frag

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdView
import com.welvitia.sinema.R
import com.welvitia.sinema.data.ext.GlideApp
import com.welvitia.sinema.data.model.MovieCastCrew
import com.welvitia.sinema.utils.AdsUtil

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Fragment to display the information of the Cast and Crew for any current movie
 */
class CrewCastFragment : Fragment(), CrewCastContract.View {


    /**
     * Filled in onCreate from the arguments; onViewCreated unwraps it with !!, so the fragment
     * must be created through newInstance.
     */
    private var movieCastCrew: MovieCastCrew? = null

    @Inject
    internal lateinit var presenter: CrewCastContract.Presenter

    private lateinit var linearCast: LinearLayout
    private lateinit var linearCrew: LinearLayout
    private lateinit var linearCastCrew: LinearLayout

    private lateinit var textErrorMessage: TextView

    companion object {
        /**
         * Bundle key for the serialized MovieCastCrew; newInstance and onCreate must use the same
         * key.
         */
        const val MOVIE_CREW_INFO = "movie_id"

        fun newInstance(crew: MovieCastCrew): CrewCastFragment {
            return CrewCastFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MOVIE_CREW_INFO, crew)
                }
            }
        }


    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the presenter is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Let's get the variable sent to this class using newInstance
        movieCastCrew = arguments!!.getSerializable(MOVIE_CREW_INFO) as MovieCastCrew
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_single_movie_castcrew, container, false)

        //get the cast view from the main view
        linearCast = view.findViewById(R.id.linear_cast)
        linearCrew = view.findViewById(R.id.linear_crew)


        linearCastCrew = view.findViewById(R.id.linear_cast_crew)
        textErrorMessage = view.findViewById(R.id.tv_catsCrew_error)




        return view


    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The credits come from the arguments rather than from a presenter fetch.
        onMovieCastCrewFind(movieCastCrew!!)

        view.findViewById<AdView>(R.id.adview_general).loadAd(AdsUtil.initAd())


    }

    /**
     * An empty cast is checked first, so its message wins over an empty crew. An empty cast stops
     * rendering with the message shown; with an empty crew the cast is still shown.
     */
    override fun onMovieCastCrewFind(movieCastCrew: MovieCastCrew) {
        //check for any early out situations of when no crew or cast found
        if (movieCastCrew.cast.isEmpty()) {

            textErrorMessage.visibility = View.VISIBLE
            textErrorMessage.text = "No cast found for this movie"
            return

        }
        if (movieCastCrew.crew.isEmpty()) {

            textErrorMessage.visibility = View.VISIBLE
            textErrorMessage.text = "No crew found for this movie"

        }

        if (movieCastCrew.crew.isEmpty() && movieCastCrew.cast.isEmpty()) {

            onError("No crew and cast information found for this movie")
            return
        }


        // Clears the cast and crew containers before they are refilled.
        linearCast.removeAllViews()
        linearCrew.removeAllViews()
        val handler = Handler()
        // Rows are built in a later main-thread message, after onViewCreated has returned.
        handler.post {


            movieCastCrew.cast.forEach { cast ->

                // get the inflater view
                val itemView = LayoutInflater.from(activity).inflate(R.layout.item_cast_crew, null)

                //get the views from the inflated layout
                val actorNames = itemView.findViewById<TextView>(R.id.textView_cast_name)
//assign all the name value
                actorNames.text = cast.name
                //get the character that the actor portrays
                val characterName = itemView.findViewById<TextView>(R.id.textView_cast_character)
//assign the name of the character for each actor
                characterName.text = cast.character

                //check the gender of the actor; an unknown one is left blank
                if (cast.gender == 1) {
                    val actorGender = itemView.findViewById<TextView>(R.id.textView_cast_gender)

                    actorGender.text = "Female"
                } else if (cast.gender == 2) {
                    val actorGender = itemView.findViewById<TextView>(R.id.textView_cast_gender)

                    actorGender.text = "Male"

                }

                val handler = Handler()
                handler.post {

                    //load the profile picture of each cast member
                    val request = GlideApp.with(this)
                        .load("https://image.tmdb.org/t/p/w500" + cast.profile_path)
                        .placeholder(R.drawable.ic_cast_crew)
                        .error(R.drawable.ic_cast_crew)


                    request.into(itemView.findViewById<ImageView>(R.id.imageView_cast))

                }

                //finally add all the ones in the view to the layout
                linearCast.addView(itemView)

            }

            // Each crew member in the same row layout: name, job and department.
            movieCastCrew.crew.forEach { crew ->
                val itemView = LayoutInflater.from(activity).inflate(R.layout.item_cast_crew, null)
                itemView.findViewById<TextView>(R.id.textView_cast_name).text = crew.name
                itemView.findViewById<TextView>(R.id.textView_cast_character).text = crew.job
                itemView.findViewById<TextView>(R.id.textView_cast_gender).text = crew.department
                GlideApp.with(this).load("https://image.tmdb.org/t/p/w500" + crew.profile_path)
                    .placeholder(R.drawable.ic_cast_crew).error(R.drawable.ic_cast_crew)
                    .into(itemView.findViewById<ImageView>(R.id.imageView_cast))
                linearCrew.addView(itemView)
            }


        }

    }

    override fun onError(errorMessage: String) {

        // Unlike the early outs above, this hides the whole cast and crew container as well.
        linearCastCrew.visibility = View.GONE
        textErrorMessage.visibility = View.VISIBLE
        textErrorMessage.text = errorMessage

    }

    override fun setPresenter(t: CrewCastContract.Presenter) {
        presenter = t

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter dispose its subscriptions when the fragment is destroyed.
        presenter.onDestroy()
    }


    override fun progress(display: Boolean) {

    }


}
