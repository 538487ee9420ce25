/*
 * Shows the world score ranking. onCreate shows a layout with a progress area, stores the activity
 * in a static field and starts LoadRankingTask. The task calls fetchRanking on a background
 * thread, which posts a form request, parses the JSON reply into numbered RankingEntry objects and
 * sets hasResults. showResults then runs on the UI thread, swaps the progress area for the list
 * area and shows either an error text or a RankingAdapter. hasResults is written in the background
 * step and read only afterwards, since AsyncTask runs onPostExecute after doInBackground returns.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class VerRankingMundial extends Activity {
	/**
	 * Static so the task can build DbManager and RankingAdapter from it; each onCreate overwrites
	 * it.
	 */
	static Activity activity;
	RelativeLayout progressLayout;
	LinearLayout listLayout;
	ArrayList<RankingEntry> rankings = new ArrayList<RankingEntry>();
	boolean loaded = false;
	boolean hasResults = false;
	
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.verrankingmundial);
        activity = this;
        //se obtienen los diferentes layouts
        progressLayout = (RelativeLayout) findViewById(R.id.LayoutConProgressBar);
        listLayout = (LinearLayout) findViewById(R.id.LayoutConListado);

        new LoadRankingTask().execute();
    }
	
	private class LoadRankingTask extends AsyncTask<Void, Void, ArrayList<RankingEntry>> {
		protected ArrayList<RankingEntry> loadRanking(Void... v) {
			Log.v("TEST", "Ejecutando AsyncTask para obtener el ranking mundial");
			return fetchRanking();
	    }
		

		protected void showResults(ArrayList<RankingEntry> result) {
			Log.v("TEST", "cambiando layouts");
			//se cambia el layout por el listado
			progressLayout.setVisibility(View.GONE);//se oculta el sonidografico de cargando datos
			listLayout.setVisibility(View.VISIBLE);//se muestra el layout con el listado de ranking
			Log.v("TEST", "layouts cambiados :)");
			loaded = true;
			
			ListView myList = (ListView) findViewById(R.id.ListViewId);
			TextView errorText = (TextView) findViewById(R.id.error_carga_de_datos);
			
			// hasResults was set by fetchRanking in this same task run; when false, the list is
			// hidden and only the error text shows.
			if (hasResults == false) {	
				myList.setVisibility(View.GONE);
				errorText.setVisibility(View.VISIBLE);
			}
			else {
				myList.setVisibility(View.VISIBLE);
				errorText.setVisibility(View.GONE);				

				// The stored world id is used as the current user id, so the adapter highlights
				// the row whose id_usuario matches it.
				DbManager mydb = new DbManager(VerRankingMundial.activity);
				mydb.open();
				int worldId = mydb.getWorldId();
				mydb.close();
				//pasandoles el listado al adaptador para desplegar el listado
				RankingAdapter listadapter = new RankingAdapter(VerRankingMundial.activity, R.layout.listitem, result, Integer.toString(worldId));
				myList.setAdapter(listadapter);
			}
	    }
		
		@Override
	    protected void onPostExecute(ArrayList<RankingEntry> result) {
			showResults(result);
	    }
		
		@Override
		protected ArrayList<RankingEntry> doInBackground(Void... v) {
			return loadRanking(v);
		}
	}
	
	/**
	* Downloads the world ranking from the server and parses it into entries.
	* Sets hasResults according to whether any data was received.
	*/
	public ArrayList<RankingEntry> fetchRanking() {
		Log.v("TEST", "Entrando en getRanking");
		HttpClient httpclient = new DefaultHttpClient();
		// Runs on the task's background thread; the request body is one form field naming the
		// action.
		HttpPost httppost = new HttpPost("http://www.ranking-server.example/preguntas/wtp.php");
		String response = "";
        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
            nameValuePairs.add(new BasicNameValuePair("do", "GETRANKINGMUNDIAL"));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            ResponseHandler<String> responseHandler = new BasicResponseHandler();
            // BasicResponseHandler returns the body as a string and throws for a status of 300 or
            // more; that or any IO failure leaves response empty, which counts as no results
            // below.
            response = httpclient.execute(httppost, responseHandler);
			Log.v("TEST", "Se obtuvieron los datos del ranking mundial internet");
			Log.v("TEST", response);

        } catch (ClientProtocolException e) {
        	e.printStackTrace();
        	Log.v("TEST", "No se pudo carga el ranking mundial.");
        } catch (IOException e) {
        	e.printStackTrace();
        	Log.v("TEST", "No se pudo carga el ranking mundial.");
        }	
        ArrayList<RankingEntry> newRankings = new ArrayList<RankingEntry>();
        
        // The literal text null, like an empty body, counts as no results.
        if (response == null || response.equals("null") || response.equals("")) {
        	hasResults = false;
        }
        else {
        	
			JSONParser p = new JSONParser();
			JSONObject json = null;
			JSONArray results = null;
			try {
				json = (JSONObject) p.parse(response);
			}
			catch (Exception e){
				Log.v("TEST", "Exception: " + e.getMessage());				
			}
			try {
				// If parsing failed, json is null and this throws, which is caught and leaves
				// results null.
				results = (JSONArray) json.get("results");
			}
			catch (Exception e){
				Log.v("TEST", "Exception: " + e.getMessage());				
			}
			// A body that is not JSON with a "results" list leaves results null and counts as no
			// results.
			if (results == null) {
				hasResults = false;
				return newRankings;
			}
			Log.v("TEST", "Empezamos a agarrar cada puntuación");
			// Positions follow the server's order, starting at 1: three items become positions 1,
			// 2 and 3.
			int i = 1;
			for (Object item : results) {
				newRankings.add(new RankingEntry(Integer.toString(i), ((JSONObject)item).get("puntos").toString(), ((JSONObject)item).get("nombre_usuario").toString(), ((JSONObject)item).get("pais").toString(), ((JSONObject)item).get("id_usuario").toString()));
				i ++;
		    }
			// An empty results list still sets hasResults, so the list shows with no rows rather
			// than the error text.
			hasResults = true;
		}	
		Log.v("TEST", "Devolviendo los resultados del Ranking");
		return newRankings;
	}
}
