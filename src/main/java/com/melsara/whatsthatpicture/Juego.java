/*
 * Runs one round of a timed picture quiz. onCreate sets up the sounds, the database, the four
 * answer buttons and five joker buttons from the intent extras, then QuestionLoader fetches a
 * random question list off the UI thread and shows the first question. Each answer click stops the
 * countdown and runs checkAnswer, whose blinking animation on animationHandler ends by moving to
 * the next question, ending the game through endGame, or, with a double answer pending, resuming
 * play. CountdownHandler drives handleTimerAction once a second, and reaching below zero ends the
 * game. Many fields are static and shared with PowerUpManager, so onPause and onStop reset them
 * between games.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.project.arkenstone.AdsManager;
import com.tapjoy.l;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Juego extends Activity implements l{

	/**
	 * Keys passed to the Question constructor, in the order they are asked; questionIndex points
	 * into this list and is filled only when the loader finishes.
	 */
	ArrayList<String> questions = new ArrayList<String>();
	static Question currentQuestion;
	/**
	 * Static, so they outlive the activity instance; onPause and onStop put both back to zero
	 * before another game can start.
	 */
	static int questionIndex=0,correctCount=0;
	/**
	 * secondsLeft restarts from timeLimit on every question; pendingPoints is written only by the
	 * a and c callbacks at the end of the class.
	 */
	static int timeLimit=30,secondsLeft=timeLimit,pendingPoints=-1;
	/**
	 * While doubleAnswerPending is true, a wrong answer re-enables the buttons and resumes the
	 * timer once instead of ending the game; nextQuestion also clears it.
	 */
	static Boolean doubleAnswerPending=false,soundEnabled=true;
	/**
	 * Static so the static clickCorrectAnswer can reach them; they are reassigned on every
	 * onCreate.
	 */
	static Button buttonA,buttonB,buttonC,buttonD;
	static int sdkVersion;
	/**
	 * currentRecord comes from the intent and only colours the counter; gameId is returned by
	 * database.startGame and goes to every score update and to GameOver.
	 */
	int currentRecord,gameId;

	RelativeLayout loadingLayout,questionsLayout;

	private AdsManager adBanner;
	TextView answerCounter;
	TextView timerText;
	ImageView questionImage;
	ImageButton joker1Button,joker2Button,joker3Button,joker4Button,joker5Button;
	/**
	 * When set, nextQuestion walks activeJokers to undo each joker's effect and then empties the
	 * list.
	 */
	static boolean jokersActive=false;

	/**
	 * Each entry is both a drawable name and a PowerUpManager type, in button order.
	 */
	ArrayList<String> jokerImageNames = new ArrayList<String>();
	static ArrayList<String> activeJokers = new ArrayList<String>();
	/**
	 * Index i belongs to joker button i+1; setupJokers pads it with "bloqueado" entries when one
	 * or two names are short.
	 */
	ArrayList<PowerUpManager> jokers = new ArrayList<PowerUpManager>(); 
	MediaPlayer correctSound;
	MediaPlayer wrongSound;
	MediaPlayer buttonSound;
	DbManager database;
	Context context;
	protected SoundPreferences settings;

	/**
	 * Sends only messages with what 0, so removeMessages(0) cancels any pending tick.
	 */
	private CountdownHandler timerHandler = new CountdownHandler();
	// The answer animation's steps run here, so leaving the screen can drop the pending ones.
	private Handler animationHandler = new Handler();
	private QuestionLoader questionLoader = new QuestionLoader();
	// One-shot sounds are released once they have played.
	private MediaPlayer.OnCompletionListener releaseWhenPlayed = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	/**
	 * gameOver tells onPause whether endGame has already finished the activity.
	 */
	boolean initialized=true,hasQuestions=false,loadFinished=false,gameOver=false,stopped=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.v("TEST","onCreate: Creando JUEGO desde 0");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.juego);
		//DEFINICION DE BANNER
		adBanner = new AdsManager(this, UpdateChecker.packageNames, UpdateChecker.debugLogging);
		View bannerView = findViewById(R.id.adview);
		adBanner.initBanner(bannerView, UpdateChecker.adNetworkOrder);
		//DEFINICIÓN TAPJOY
		com.tapjoy.b.a().a(this);

		context=this;

		settings=new SoundPreferences(getApplicationContext());
		soundEnabled = settings.isSoundEnabled();
		database =new DbManager(this);
		database.open();
		correctSound =  MediaPlayer.create(this,R.raw.correcto);
		wrongSound =  MediaPlayer.create(this,R.raw.incorrecto);
		buttonSound =  MediaPlayer.create(this,R.raw.button_sound);
		// Each visit to this screen opens a new game row; its id is used for score updates and
		// handed on to GameOver.
		gameId = database.startGame();


		// The intent must carry extras with both keys; a missing jokers string would fail at the
		// split below.
		Bundle extras = getIntent().getExtras();
		currentRecord = extras.getInt("recordActual");
		String jokersString = extras.getString("stringComodines");
		

		// Build.VERSION.SDK is a string, so it is parsed into an int here.
		sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);

		loadingLayout=(RelativeLayout) findViewById(R.id.LayoutConProgressBar);
		questionsLayout=(RelativeLayout) findViewById(R.id.LayoutConPreguntas);
		questionImage = (ImageView) findViewById(R.id.img_pregunta);
		buttonA = (Button) findViewById(R.id.butA);
		buttonB = (Button) findViewById(R.id.butB);
		buttonC = (Button) findViewById(R.id.butC);
		buttonD = (Button) findViewById(R.id.butD);
		answerCounter = (TextView) findViewById(R.id.contador_respuestas);
		timerText = (TextView) findViewById(R.id.contador_tiempo);

		// Every answer button does the same three steps: the click sound, stopping the countdown
		// so no tick fires during the animation, then checking the answer.
		buttonA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				handleTimerAction("detener");
				checkAnswer("A",buttonA);
			}
		});

		buttonB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				handleTimerAction("detener");
				checkAnswer("B",buttonB);
			}
		});

		buttonC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				handleTimerAction("detener");
				checkAnswer("C",buttonC);
			}
		});

		buttonD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				handleTimerAction("detener");
				checkAnswer("D",buttonD);
			}
		});

		joker1Button = (ImageButton) findViewById(R.id.but_comodin1);
		joker2Button = (ImageButton) findViewById(R.id.but_comodin2);
		joker3Button = (ImageButton) findViewById(R.id.but_comodin3);
		joker4Button = (ImageButton) findViewById(R.id.but_comodin4);
		joker5Button = (ImageButton) findViewById(R.id.but_comodin5);

		// With the sacrifice effect on, an unused, unlocked joker answers the question correctly;
		// otherwise an "omitirpregunta" joker skips the question if it is unused or recycling is
		// on. activate runs in every case, after any skip, and the button then shows the type's
		// "_off" image.
		joker1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				if(PowerUpManager.sacrificeActive && !jokers.get(0).powerUpUsed && !jokers.get(0).type.equals("bloqueado")){
					clickCorrectAnswer();
				}else if(jokers.get(0).type.equals("omitirpregunta") && (!jokers.get(0).powerUpUsed || PowerUpManager.recycleActive)){
					nextQuestion();
				}						

				jokers.get(0).activate(context);
				String offImageName=jokers.get(0).type+"_off";
				int id = getResources().getIdentifier(offImageName, "drawable",getPackageName());
				joker1Button.setImageResource(id);
			}
		});
		joker2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				if(PowerUpManager.sacrificeActive && !jokers.get(1).powerUpUsed && !jokers.get(1).type.equals("bloqueado")){
					clickCorrectAnswer();
				}else if(jokers.get(1).type.equals("omitirpregunta") && (!jokers.get(1).powerUpUsed || PowerUpManager.recycleActive)){
					nextQuestion();
				}						
				jokers.get(1).activate(context);	
				String offImageName=jokers.get(1).type+"_off";
				int id = getResources().getIdentifier(offImageName, "drawable",getPackageName());
				joker2Button.setImageResource(id);
			}
		});
		joker3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				if(PowerUpManager.sacrificeActive && !jokers.get(2).powerUpUsed && !jokers.get(2).type.equals("bloqueado")){
					clickCorrectAnswer();
				}else if(jokers.get(2).type.equals("omitirpregunta") && (!jokers.get(2).powerUpUsed || PowerUpManager.recycleActive)){
					nextQuestion();
				}	
				jokers.get(2).activate(context);
				String offImageName=jokers.get(2).type+"_off";
				int id = getResources().getIdentifier(offImageName, "drawable",getPackageName());
				joker3Button.setImageResource(id);
			}
		});
		joker4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				if(PowerUpManager.sacrificeActive && !jokers.get(3).powerUpUsed && !jokers.get(3).type.equals("bloqueado")){
					clickCorrectAnswer();
				}else if(jokers.get(3).type.equals("omitirpregunta") && (!jokers.get(3).powerUpUsed || PowerUpManager.recycleActive)){
					nextQuestion();
				}	
				jokers.get(3).activate(context);
				// Only the last two slots can hold "bloqueado" entries from setupJokers, so these
				// two keep their locked image.
				if(!jokers.get(3).type.equals("bloqueado")){
					String offImageName=jokers.get(3).type+"_off";
					int id = getResources().getIdentifier(offImageName, "drawable",getPackageName());
					joker4Button.setImageResource(id);
				}
			}
		});
		joker5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(soundEnabled){
					buttonSound.start();}
				if(PowerUpManager.sacrificeActive && !jokers.get(4).powerUpUsed && !jokers.get(4).type.equals("bloqueado")){
					clickCorrectAnswer();
				}else if(jokers.get(4).type.equals("omitirpregunta") && (!jokers.get(4).powerUpUsed || PowerUpManager.recycleActive)){
					nextQuestion();
				}	
				jokers.get(4).activate(context);
				if(!jokers.get(4).type.equals("bloqueado")){
					String offImageName=jokers.get(4).type+"_off";
					int id = getResources().getIdentifier(offImageName, "drawable",getPackageName());
					joker5Button.setImageResource(id);	
				}
			}
		});

		// The jokers extra is a ";;"-separated list of names, for example "a;;b;;c" gives three
		// jokers.
		String [] jokersExtra=jokersString.split(";;");
		for(int i=0;i<jokersExtra.length;i++){
			jokerImageNames.add(jokersExtra[i]);
		}
		// Needs the joker buttons found above, and must run before any joker click can index into
		// jokers.
		setupJokers();
		// Executed only here; an AsyncTask may be executed only once.
		questionLoader.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu2,menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Both the stored preference and the static soundEnabled are flipped, so the click
		// handlers follow the new setting at once. Every item returns true, handled or not.
		switch (item.getItemId()) {
		case R.id.cambiar_sonido:
			UpdateChecker.log("Cambiando configuración de sonido");
			String message="";
			if(settings.isSoundEnabled()){
				settings.setSoundEnabled(false);
				soundEnabled=false;
				message=getString(R.string.sonido_desactivado);
				Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
			}else{
				settings.setSoundEnabled(true);
				soundEnabled=true;
				message=getString(R.string.sonido_activado);
				Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
			}
			break;
		}
		return true;
	}


	private void showQuestion(String index){
		// Resetting before "continuar" makes the first tick show the full limit at once and
		// schedules the next one second later.
		secondsLeft=timeLimit;
		handleTimerAction("continuar");
		currentQuestion = new Question(index);
		int id = getResources().getIdentifier(currentQuestion.question, "drawable",getPackageName());
		questionImage.setImageResource(id);

		// The "A: " style prefixes are part of the text that clickCorrectAnswer and the animation
		// compare with the correct answer, so all three places must use the same format.
		buttonA.setText("A: "+currentQuestion.option1);
		buttonB.setText("B: "+currentQuestion.option2);
		buttonC.setText("C: "+currentQuestion.option3);
		buttonD.setText("D: "+currentQuestion.option4);	
	};

	private void checkAnswer(String option,Button theButton) {
		// Compares the chosen option's text with the correct answer; a letter other than A to D
		// counts as wrong.
		Boolean inputSolution=false;
		if(option.equals("A")){
			if(currentQuestion.option1.equals(currentQuestion.correctAnswer)){
				inputSolution=true;
			}
		}else if(option.equals("B")){
			if(currentQuestion.option2.equals(currentQuestion.correctAnswer)){
				inputSolution=true;
			}
		}else if(option.equals("C")){
			if(currentQuestion.option3.equals(currentQuestion.correctAnswer)){
				inputSolution=true;
			}
		}else if(option.equals("D")){
			if(currentQuestion.option4.equals(currentQuestion.correctAnswer)){
				inputSolution=true;
			}
		}
		if(inputSolution){
			animateAnswer(true, theButton);
		}else{
			animateAnswer(false, theButton);
		}
	}


	/**
	 * Finds the button whose prefixed text matches the correct answer and clicks it through its
	 * listener, so sound, timer stop and animation run as for a tap; if none matches, nothing
	 * happens.
	 */
	public static void clickCorrectAnswer(){
		if(buttonA.getText().equals("A: "+currentQuestion.correctAnswer)){
			buttonA.performClick();
		}else if(buttonB.getText().equals("B: "+currentQuestion.correctAnswer)){
			buttonB.performClick();
		}else if(buttonC.getText().equals("C: "+currentQuestion.correctAnswer)){
			buttonC.performClick();
		}else if(buttonD.getText().equals("D: "+currentQuestion.correctAnswer)){
			buttonD.performClick();
		}

	}

	/**
	 * Setting a background can replace the button's padding with the drawable's, so the padding is
	 * saved first and put back after.
	 */
	private void setButtonColor(String color,Button theButton) {
		int paddingBottom=theButton.getPaddingBottom();
		int paddingTop=theButton.getPaddingTop();
		int paddingRight=theButton.getPaddingRight();
		int paddingLeft=theButton.getPaddingLeft();

		if(color.equals("rojo")) theButton.setBackgroundResource(R.drawable.boton_rojo);
		else if(color.equals("verde")) theButton.setBackgroundResource(R.drawable.boton_verde);
		else if(color.equals("amarillo")) theButton.setBackgroundResource(R.drawable.boton_amarillo);
		else if(color.equals("reset")) theButton.setBackgroundResource(R.drawable.custombut);

		theButton.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);

	}

	private void animateAnswer(final Boolean correct,final Button theButton){


		// All nine buttons stay disabled for the whole animation so no second answer or joker can
		// start during it.
		Juego.buttonA.setClickable(false);
		Juego.buttonB.setClickable(false);
		buttonC.setClickable(false);
		buttonD.setClickable(false);
		joker1Button.setClickable(false);
		joker2Button.setClickable(false);
		joker3Button.setClickable(false);
		joker4Button.setClickable(false);
		joker5Button.setClickable(false);


		setButtonColor("amarillo", theButton);

		// Timings from now: yellow at 0 ms, plain at 210, yellow at 420, plain at 630, yellow at
		// 840, the result colour and sound at 1050, and the outcome at 2550.
		final Handler handler = animationHandler; 
		handler.postDelayed(new Runnable() { 

			@Override 
			public void run() { 
				setButtonColor("reset", theButton);

				handler.postDelayed(new Runnable() { 
					@Override 
					public void run() { 

						setButtonColor("amarillo", theButton);

						handler.postDelayed(new Runnable() { 

							@Override 
							public void run() { 

								setButtonColor("reset", theButton);

								handler.postDelayed(new Runnable() { 

									@Override 
									public void run() { 

										setButtonColor("amarillo", theButton);
										
										handler.postDelayed(new Runnable() { 
											@Override 
											public void run() { 
												if(correct){
													setButtonColor("verde", theButton);
													if(soundEnabled){
														correctSound.start();}
													// The count is stored after each correct answer, so
													// the database holds the score even if the game ends
													// early.
													correctCount++;
													answerCounter.setText(String.valueOf(correctCount));
													database.updateAnsweredQuestions(correctCount,gameId);

													// Turns gold only once the record is beaten: with a
													// record of 5, on the sixth correct answer.
													if(correctCount>currentRecord){
														answerCounter.setTextColor(Color.rgb(255,209,0));
													}
												}else{
													setButtonColor("rojo", theButton);
													if(soundEnabled){
														wrongSound.start();}
													// The correct answer is shown only when this mistake
													// ends the game; with a double answer pending, it
													// stays hidden for the retry.
													if(!doubleAnswerPending){
														if (buttonA.getText().equals("A: "+currentQuestion.correctAnswer) ) setButtonColor("verde", buttonA);
														else if (buttonB.getText().equals("B: "+currentQuestion.correctAnswer)) setButtonColor("verde", buttonB);
														else if (buttonC.getText().equals("C: "+currentQuestion.correctAnswer)) setButtonColor("verde", buttonC); 
														else if (buttonD.getText().equals("D: "+currentQuestion.correctAnswer)) setButtonColor("verde", buttonD);
													}
												}
												
												handler.postDelayed(new Runnable() { 
													@Override 
													public void run() { 
														if(correct){
															nextQuestion();
														}else{
															
															// Without a pending double answer a wrong answer
															// ends the game here.
															if(!doubleAnswerPending){
																endGame("respuestaIncorrecta");
															}else{
																// The double answer is used up; the wrong button
																// stays red until nextQuestion resets the colours,
																// and the countdown resumes from the seconds still
																// left rather than the full limit.
																doubleAnswerPending=false;
																Juego.buttonA.setClickable(true);
																Juego.buttonB.setClickable(true);
																buttonC.setClickable(true);
																buttonD.setClickable(true);
																joker1Button.setClickable(true);
																joker2Button.setClickable(true);
																joker3Button.setClickable(true);
																joker4Button.setClickable(true);
																joker5Button.setClickable(true);
																timerHandler.scheduleTick("continuar", 1000);

															}	
														}
													}
												}, 1500); 
											}
										}, 210); 
									} 
								}, 210); 

							}
						}, 210); 

					} 
				}, 210); 
			} 
		}, 210); 

	}

	private void nextQuestion(){
		// The index moves first, so it also marks how many questions have been left behind when
		// the game ends.
		questionIndex++;
		setButtonColor("reset", buttonA);
		setButtonColor("reset",buttonB);
		setButtonColor("reset", buttonC);
		setButtonColor("reset", buttonD);
		if(jokersActive){
			for(int i=0;i<activeJokers.size();i++){
				// Only "borraropciones" and "doblerespuesta" undo anything; the other two names
				// are matched but change nothing.
				if(activeJokers.get(i).equals("borraropciones")){
					buttonA.setVisibility(View.VISIBLE);				
					buttonB.setVisibility(View.VISIBLE);				
					buttonC.setVisibility(View.VISIBLE);			
					buttonD.setVisibility(View.VISIBLE);	
				}else if(activeJokers.get(i).equals("respuestasdeotros")){

				}else if(activeJokers.get(i).equals("consejodeuncontacto")){

				}else if(activeJokers.get(i).equals("doblerespuesta")){
					doubleAnswerPending=false;
				}
			}
			activeJokers = new ArrayList<String>();
			jokersActive=false;
		}
		Log.v("TEST",questionIndex + " < "+questions.size());
		// With 10 questions the indices run 0 to 9; after the tenth the index reaches 10 and the
		// game ends with "nomaspreguntas".
		if(questionIndex<questions.size()){
			Juego.buttonA.setClickable(true);
			Juego.buttonB.setClickable(true);
			buttonC.setClickable(true);
			buttonD.setClickable(true);
			joker1Button.setClickable(true);
			joker2Button.setClickable(true);
			joker3Button.setClickable(true);
			joker4Button.setClickable(true);
			joker5Button.setClickable(true);
			showQuestion(questions.get(questionIndex));
		}else{
			endGame("nomaspreguntas");

		}
	}

	private void endGame(String losingReason){
		// Set before finish so onPause, which runs as the activity leaves, does not finish it a
		// second time.
		gameOver=true;
		Intent i = new Intent(this,GameOver.class);
		Bundle bundle=new Bundle();
		bundle.putString("perdioPor",losingReason);
		bundle.putInt("respuestasCorrectas",correctCount);
		bundle.putInt("recordActual", currentRecord);
		bundle.putInt("idJuego", gameId);
		i.putExtras(bundle);
		// Closed before the next screen starts; the extras carry everything GameOver receives from
		// this game.
		database.close();
		startActivity(i);
		finish();
	}

	public ArrayList<String> getQuestions(){
		UpdateChecker.log("Entrando en getPreguntas");
		String idioma = "pregunta_EN";
		// The display name comes out in the default locale's own language, so a Spanish locale
		// reads like "español (España)" and picks the Spanish question column.
		if(Locale.getDefault().getDisplayName().indexOf("español")!=-1){
			idioma = "pregunta_ES";
		}
		ArrayList<String> preguntas=database.getRandomQuestions(idioma);
		// Runs on the loader's worker thread; hasQuestions is read afterwards on the UI thread by
		// showQuestions.
		if(preguntas.size()>0)hasQuestions=true;
		else hasQuestions=false;
		return preguntas;
	}

	public void setupJokers() {
		// Names past the fifth still get a PowerUpManager but no button.
		for(int i=0;i<jokerImageNames.size();i++){
			PowerUpManager joker = new PowerUpManager(jokerImageNames.get(i));
			jokers.add(joker);
			int id = getResources().getIdentifier(jokerImageNames.get(i),"drawable",getPackageName());
			switch (i) {
			case 0:
				joker1Button.setImageResource(id);
				break;
			case 1:
				joker2Button.setImageResource(id);
				break;
			case 2:
				joker3Button.setImageResource(id);
				break;
			case 3:
				joker4Button.setImageResource(id);
				break;
			case 4:
				joker5Button.setImageResource(id);
				break;
			}
		}
		// With 3 names, 5-3=2 locks slots 4 and 5; with 4 names only slot 5 is locked. Any other
		// count adds nothing.
		switch (5-jokerImageNames.size()) {
		case 2:
			jokers.add(new PowerUpManager("bloqueado"));
			joker4Button.setImageResource(R.drawable.bloqueado);
			jokers.add(new PowerUpManager("bloqueado"));
			joker5Button.setImageResource(R.drawable.bloqueado);
			break;
		case 1:
			jokers.add(new PowerUpManager("bloqueado"));
			joker5Button.setImageResource(R.drawable.bloqueado);
			break;
		default:
			break;
		}
	}

	public void handleTimerAction(String action) {
		if(action.equals("continuar")){
			// With a limit of 30 the display runs 30 down to 0, one tick a second; the tick after
			// 0 finds -1 and ends the game about 31 seconds after the question appeared.
			if (secondsLeft >= 0){
				timerText.setText(Integer.toString(secondsLeft));
				secondsLeft--;
				timerHandler.scheduleTick("continuar", 1000);
			}else{
				if(soundEnabled){
					// A fresh player per time-up, released by releaseWhenPlayed once it finishes.
					MediaPlayer timeUpSound = MediaPlayer.create(context,R.raw.tiempo);
					timeUpSound.setOnCompletionListener(releaseWhenPlayed);
					timeUpSound.start();
					UpdateChecker.log("Reproduciendo sonido de tiembo acabado");
				}
				timerHandler.scheduleTick("detener", 1000);
				endGame("timesup");
			}
		}else if(action.equals("detener")){
			timerHandler.scheduleTick("detener", 1000);
		}	
	}



	class CountdownHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Each tick calls back into handleTimerAction, which schedules the next one, forming
			// the one-second chain.
			handleTimerAction("continuar");
		}

		public void scheduleTick(String action, long delay) {
			// Every call first drops the pending tick, so at most one is ever queued: "continuar"
			// replaces it and any other action just cancels it.
			this.removeMessages(0);
			if(action.equals("continuar")){
				this.sendMessageDelayed(this.obtainMessage(0), delay);
			}

		}
	}

	private class QuestionLoader extends AsyncTask<Void, Void, ArrayList<String>> {

		@Override
		protected ArrayList<String> doInBackground(Void... params) {
			// A stored world id of zero or less means the user has not been registered online yet;
			// the network call runs here, off the UI thread.
			if(database.getWorldId()<=0){
				Log.v("TEST","Se debe registrar el usuario en la BD mundial");
				registerOnlineUser();
			}
			Log.v("TEST","Obteniendo preguntas en Background");
			// Leaving the screen cancels the load and closes the database, which is then not read.
			if(isCancelled()) return null;
			ArrayList<String> preguntas=getQuestions();
			Log.v("TEST","devolviendo preguntas para ejecutar onPostExecute");
			return preguntas;
		}

		@Override
		protected void onPostExecute(ArrayList<String> preguntas) {
			showQuestions(preguntas);
		}

		protected void showQuestions(ArrayList<String> preguntas){
			// Questions replace the empty list here, which is why no answer can be checked before
			// loading ends.
			questions=preguntas;

			UpdateChecker.log("cambiando layouts");
			loadingLayout.setVisibility(View.GONE);
			questionsLayout.setVisibility(View.VISIBLE);
			UpdateChecker.log("layouts cambiados :)");
			loadFinished=true;
			final TextView errorText = (TextView) findViewById(R.id.error_carga_de_datos);
			// On an empty result the question layout, just shown above, is hidden again and only
			// the error text remains.
			if(!hasQuestions){
				questionsLayout.setVisibility(View.GONE);
				errorText.setVisibility(View.VISIBLE);
			}else{
				questionsLayout.setVisibility(View.VISIBLE);
				errorText.setVisibility(View.GONE);
				// questionIndex is static and was reset to 0 in onPause or onStop, so each game
				// starts from the first loaded question.
				showQuestion(questions.get(questionIndex));
				UpdateChecker.log("Se comienza a controlar el tiempo");
				if(soundEnabled){
					MediaPlayer startSound = MediaPlayer.create(context,R.raw.iniciando_juego);
					startSound.setOnCompletionListener(releaseWhenPlayed);
					startSound.start();
					UpdateChecker.log("Reproduciendo sonido de inicio de juego");
				}
			}

		}
	}
	/**
	 * Sends the stored name and country as form fields and parses the response body, without its
	 * surrounding white space, as the integer world id. On a protocol or I/O error, or a body that is
	 * not an integer, the stored id stays as it was, so the next load tries again.
	 */
	public void registerOnlineUser(){
		String co = database.getCountry();
		String n = database.getUserName();
		// Called only from the loader's worker thread, since the request blocks until the server
		// answers.
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost("http://www.quizserver.example/preguntas/wtp.php");
		Log.v("TEST","Creando nuevo usuairo en la BD online");
		try { 
			// Add your data

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("do","CREARUSUARIO"));
			nameValuePairs.add(new BasicNameValuePair("nombreUsuario",n));
			nameValuePairs.add(new BasicNameValuePair("paisUsuario",co));

			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			Log.v("TEST","Enviando "+n+co);

			// Execute HTTP Post Request
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			String response = httpclient.execute(httppost, responseHandler);
			Log.v("TEST","El id_mundial del usuario creado es "+response);
			int respuesta = Integer.parseInt(response.trim());
			database.setWorldId(respuesta);


		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Log.v("TEST","Problemas con la conexión al llamar http://www.quizserver.example/preguntas/wtp.php");
		} catch (IOException e) {
			e.printStackTrace();
			Log.v("TEST","Problemas con la conexión al llamar http://www.quizserver.example/preguntas/wtp.php");
		} catch (NumberFormatException e) {
			e.printStackTrace();
			Log.v("TEST","La respuesta de http://www.quizserver.example/preguntas/wtp.php no es un id_mundial");
		}

	}

	/**
	 * The counters and the joker flags a game can end with still armed (double answer, sacrifice,
	 * recycle) are static, so they are reset here to keep them from carrying into the next
	 * game. Leaving the screen before the game is over finishes it without a GameOver screen, so
	 * the question load and the answer animation still pending are dropped too.
	 */
	@Override
	public void onPause() {
		super.onPause();
		timerHandler.removeMessages(0);
		animationHandler.removeCallbacksAndMessages(null);
		// cancel(false) does not interrupt the worker; doInBackground only checks isCancelled
		// between registration and the question query.
		questionLoader.cancel(false);
		questionIndex=0;
		correctCount=0;
		doubleAnswerPending=false;
		PowerUpManager.sacrificeActive=false;
		PowerUpManager.recycleActive=false;
		database.close();
		// When the game has ended, endGame has already called finish.
		if(!gameOver)finish();
	}
	@Override
	public void onResume(){
		super.onResume();

	}


	@Override
	public void onStop() {
		super.onStop();
		com.a.a.e.a(this);
		// Unlike onPause, the three loaded sounds are released here, each in its own try so one
		// failure does not skip the rest.
		timerHandler.removeMessages(0);
		questionIndex=0;
		correctCount=0;
		database.close();
		try{
			correctSound.release();
			correctSound = null;
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			wrongSound.release();
			wrongSound = null;
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			buttonSound.release();
			buttonSound = null;
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		// The banner made in onCreate is torn down with the activity.
		adBanner.destroyBanner();
		database.close();

	}

	@Override
	public void onStart(){
		super.onStart();
		com.a.a.e.a(this, "YOUR_ANALYTICS_API_KEY");
	}
	
	@Override
	public void a(String pointCurrency, int pointsEarned){
		
		// Keeps the earned amount passed in by the callback; c below puts it back to -1.
		pendingPoints=pointsEarned;
	}
	
	@Override
	public void c(String error){
		pendingPoints=-1;
		
	}

}
