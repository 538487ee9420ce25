package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

import com.project.arkenstone.AdsManager;

public class GameOver extends Activity{

	// Variable estática que contiene la cantidad de respuestas correctas
	static int correctAnswers = 0;
	static Boolean soundEnabled = true;
	ImageView logoImage;
	TextView answeredText;
	Button playAgainButton; Button mainMenuButton; Button shareButton; Button wicButton;
	DbManager database;
	ProgressBar worldRankProgress; ProgressBar nationalRankProgress;
	TextView worldRankText; TextView nationalRankText;
	MediaPlayer newRecordSound;
	Context context;
	private AdsManager adManager;
	
	int currentRecord = 0;
	
	Boolean newRecordSoundPlaying = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameover);	
		
		
		// Creo el Manager de Anuncios y lo inicializo
	
		adManager=new AdsManager(this, UpdateChecker.packageNames,UpdateChecker.debugLogging);
		View adView=findViewById(R.id.adview);
		adManager.initBanner(adView,UpdateChecker.adNetworkOrder);
		
		
		
		SoundPreferences soundPrefs = new SoundPreferences(getApplicationContext());
		soundEnabled = soundPrefs.isSoundEnabled();		
		context = this;
		// Abrir la sesión del usuario en la BD local
		database = new DbManager(this);
		database.open();
		
		// Obtener los parametros pasados desde otra actividad
		Bundle extras = getIntent().getExtras();
		correctAnswers = extras.getInt("respuestasCorrectas");
		currentRecord = extras.getInt("recordActual");
		String lostReason = extras.getString("perdioPor");
		int idGame = extras.getInt("idJuego");
		// Este juego ha terminado
		database.endGame(idGame);
		logoImage = (ImageView)findViewById(R.id.logo_fin_juego);
		
		// Si batió un nuevo récord
		if(correctAnswers>currentRecord){
			// Play new record sound
			if(soundEnabled){
				newRecordSoundPlaying=true;
				newRecordSound = MediaPlayer.create(context, R.raw.new_record);
				newRecordSound.start();	
				UpdateChecker.log("Reproduciendo sonido de inicio de nuevo record");
			}
     		logoImage.setImageResource(R.drawable.newrecord_logo);

			// Guarda la información del record en el telefono
			database.setRecord(correctAnswers);
			currentRecord=correctAnswers;
			
			// Intenta guardar la información del récord en la BD online
			new SaveRecordTask().execute();
		}
		// Perdió porque se le acabaron las preguntas
		else if(lostReason.equals("respuestaIncorrecta")||lostReason.equals("nomaspreguntas")){
			logoImage.setImageResource(R.drawable.gameover_logo);
		}
		// Perdió porque se le acabó el tiempo
		else if(lostReason.equals("timesup")){
			logoImage.setImageResource(R.drawable.timesup_logo);
		}
		
		// Muestro las respuestas corectas
		answeredText = (TextView) findViewById(R.id.resultado_preguntas_respondidas);
		answeredText.setText(Integer.toString(correctAnswers));
		
		// Crear botones
		playAgainButton = (Button) findViewById(R.id.but_JugarOtraVez);
		mainMenuButton = (Button) findViewById(R.id.but_MenuInicial);

		playAgainButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(GameOver.this, SeleccionarComodines.class);
				Bundle extras = new Bundle();
				extras.putInt("recordActual",currentRecord);
				intent.putExtras(extras);
				database.close();
				startActivity(intent);
				finish();
			}
		});
		
		mainMenuButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(GameOver.this, MainMenu.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				database.close();
				startActivity(intent);
				finish();
			}
		});
		
		// Creo el botón compartir y le asigno el listener al hacer clic
		shareButton = (Button) findViewById(R.id.but_compartir_record);
		shareButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject_compartir, context.getString(R.string.app_name) ));
                String cuerpoMensaje = "https://market.android.com/details?id="+context.getPackageName();
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.text_compartir, correctAnswers, context.getString(R.string.app_name), cuerpoMensaje));
                String titulo = context.getString(R.string.titulo_compartir);
                database.close();
                startActivity(Intent.createChooser(shareIntent, titulo));				
			}
		});

		
		
		wicButton = (Button)findViewById(R.id.opcion_menu_jugar_wic);
		wicButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.example.worldintelligencecontest")));
			}
		});
		
		// Mostrar Ranking Mundial
		worldRankProgress = (ProgressBar) findViewById(R.id.ProgressPosicionMundial);
		worldRankText = (TextView) findViewById(R.id.resultado_posicion_mundial);
		new WorldRankTask().execute();

		// Mostrar Ranking Nacional
		nationalRankProgress = (ProgressBar) findViewById(R.id.ProgressPosicionNacional);
		nationalRankText = (TextView) findViewById(R.id.resultado_posicion_nacional);
		new NationalRankTask().execute();
		
		
	}
	
	


	/**
	 * Tarea asíncrona para consultar la posición mundial del jugador
	 *
	 */
	private class WorldRankTask extends AsyncTask<Void, Void, Integer> {

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Integer doInBackground(Void... arg0) {
			Integer valorDevuelto = 0;
			Log.v("TEST","Obteniendo la posición en el Ranking Mundial");
			int idUsuario = database.getWorldId();
			// Crear cliente HTTP
			HttpClient httpClient = new DefaultHttpClient();
			// Crear petición HTTP a la Url
			HttpPost httpPost = new HttpPost("http://www.picturequiz.example/preguntas/wtp.php");

			// Agregar parametros
			try {
				// Parametros a enviar al servidor
				List<NameValuePair> params = new ArrayList<NameValuePair>(3);

				params.add(new BasicNameValuePair("do", "GETPOSICIONMUNDIAL"));
				params.add(new BasicNameValuePair("idUsuario",Integer.toString(idUsuario)));
				params.add(new BasicNameValuePair("recordUsuario",Integer.toString(currentRecord)));

				// Codificar parametros en una petición HTTP URL
				httpPost.setEntity(new UrlEncodedFormEntity(params));

				// Ejecutar petición HTTP
				ResponseHandler<String> handler = new BasicResponseHandler();
				String userWorldRank = httpClient.execute(httpPost,handler);
				valorDevuelto = Integer.parseInt(userWorldRank.trim());
				Log.v("TEST","La posición mundial del usuario es "+valorDevuelto);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga la posicion mundial.");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga la posicion mundial.");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga la posicion mundial.");
			}
			httpClient.getConnectionManager().shutdown();
			return valorDevuelto;
		}
		
		/**
		 * Muestra la posición mundial del jugador y oculta el progress.
		 * @param worldRank El valor que almacena la posición mundial del ranking
		 */
		protected void showWorldPosition(Integer worldRank){
			worldRankText.setText(String.valueOf(worldRank));
			worldRankProgress.setVisibility(View.GONE);
			worldRankText.setVisibility(View.VISIBLE);
		}

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Integer worldRank){
			showWorldPosition(worldRank);
		}
		
	}
	

	/**
	 * Tarea asíncrona para consultar la posición nacional del jugador
	 *
	 */
	private class NationalRankTask extends AsyncTask<Void, Void, Integer> {

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Integer doInBackground(Void... arg0) {
			Integer valorDevuelto = 0;
			Log.v("TEST","Obteniendo la posición en el Ranking Nacional");
			int idUsuario = database.getWorldId();
			// Crear cliente HTTP
			HttpClient httpClient = new DefaultHttpClient();
			// Crear petición HTTP a la Url
			HttpPost httpPost = new HttpPost("http://www.picturequiz.example/preguntas/wtp.php");

			// Agregar parametros
			try {
				// Parametros a enviar al servidor
				List<NameValuePair> params = new ArrayList<NameValuePair>(3);

				params.add(new BasicNameValuePair("do", "GETPOSICIONNACIONAL"));
				params.add(new BasicNameValuePair("idUsuario",Integer.toString(idUsuario)));
				params.add(new BasicNameValuePair("recordUsuario",Integer.toString(currentRecord)));

				// Codificar parametros en una petición HTTP URL
				httpPost.setEntity(new UrlEncodedFormEntity(params));

				// Ejecutar petición HTTP
				ResponseHandler<String> handler = new BasicResponseHandler();
				String userNationalRank = httpClient.execute(httpPost,handler);
				valorDevuelto = Integer.parseInt(userNationalRank.trim());
				Log.v("TEST","La posición nacional del usuario es "+valorDevuelto);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga la posicion nacional.");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga la posicion nacional.");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga la posicion nacional.");
			}
			httpClient.getConnectionManager().shutdown();
			return valorDevuelto;
		}
		
		/**
		 * Muestra la posición nacional del jugador y oculta el progress.
		 * @param nationalRank El valor que almacena la posición nacional del ranking
		 */
		protected void showNationalPosition(Integer nationalRank){
			nationalRankText.setText(String.valueOf(nationalRank));
			nationalRankProgress.setVisibility(View.GONE);
			nationalRankText.setVisibility(View.VISIBLE);
		}

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Integer nationalRank){
			showNationalPosition(nationalRank);
		}
		
	}
	
	/**
	 * Tarea asíncrona para realizar la carga del record a la BD.
	 */
	private class SaveRecordTask extends AsyncTask<Void, Void, Boolean> {

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Boolean doInBackground(Void... arg0) {
			Boolean returnValue = false;
			Log.v("TEST","Cargando el nuevo record en la BD online");
			int idUsuario = database.getWorldId();
			String userName = database.getUserName();
			// Crear cliente HTTP
			HttpClient httpClient = new DefaultHttpClient();
			// Crear petición HTTP a la Url
			HttpPost httpPost = new HttpPost("http://www.picturequiz.example/preguntas/wtp.php");

			// Agregar parametros
			try {
				// Parametros a enviar al servidor
				List<NameValuePair> params = new ArrayList<NameValuePair>(4);

				params.add(new BasicNameValuePair("do", "GUARDARRECORD"));
				params.add(new BasicNameValuePair("idUsuario",Integer.toString(idUsuario)));
				params.add(new BasicNameValuePair("nombreUsuario",userName));
				params.add(new BasicNameValuePair("nuevoRecord",Integer.toString(currentRecord)));

				// Codificar parametros en una petición HTTP URL
				httpPost.setEntity(new UrlEncodedFormEntity(params));

				// Ejecutar petición HTTP
				ResponseHandler<String> handler = new BasicResponseHandler();
				String saveResult = httpClient.execute(httpPost,handler);
				Log.v("TEST","El resultado de la carga del record fue "+saveResult);
				if(saveResult.equals("true")){
					returnValue = true;	
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga el record.");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("TEST","No se pudo carga el record.");
			}
			httpClient.getConnectionManager().shutdown();
			return returnValue;
		}
		
		/**
		 * Una vez que la tarea asíncrona se completó, se revisa que se cargase el record o 
		 * de lo contrario, se muestra un Toast al usuario avisándole que hubo un problema
		 * al cargar el nuevo récord.
		 * @param result El valor que indica si la carga se efectuó correctamente o no
		 */
		protected void showSaveError(Boolean result){
			if(!result){
				String mensaje = getString(R.string.problema_cargar_record);
	            Toast toast = Toast.makeText(getApplicationContext(),mensaje,Toast.LENGTH_LONG);
				toast.show();
			}
		}

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Boolean result){
			showSaveError(result);
		}
		
	}
	


	

	/**
	 * Al inicializar la actividad (se vuelve visible)
	 */
	public void onStart(){
		super.onStart();
		com.a.a.e.a(this, "YOUR_API_KEY"); 
	}

	/**
	* Se sobreescribe el onStop para cerrar la sesión local y liberar el sonido de nuevo récord
	*/
	public void onStop(){
		super.onStop();
		com.a.a.e.a(this);
		database.close();
		if(newRecordSoundPlaying && newRecordSound!=null){
			newRecordSound.release();
			newRecordSound = null;
		}
	}

	
	/**
	 * Se sobreescribe el método onPause() que es llamado cuando otra actividad viene por encima 
	 * anterior. Aquí es donde usualmente se libera memoría y recursos.
	 */
	@Override
	public void onPause(){
		super.onPause();
		
		database.close();
	}
	
	
	/**
	 * Se sobreescribe el método onResume() que es llamado cuando regresamos a la actividad 
	 * anterior. Usualmente aquí se actualiza la UI.
	 */
	@Override
	public void onResume(){
		super.onResume();
		
	}
	
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		adManager.destroyBanner();
		
		database.close();
	}
	
}
