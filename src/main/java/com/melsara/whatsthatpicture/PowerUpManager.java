package com.melsara.whatsthatpicture;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tapjoy.m;

import java.util.ArrayList;
import java.util.Random;

/**
 * Runs one power-up, chosen by the type string, and tracks whether it was used. The class is also
 * handed to the points spend call as its callback, and b and d below are the methods it calls
 * back.
 */
public class PowerUpManager implements m {
	
	String type;
	Context context;
	/**
	 * Static, so a recycle started from one power-up lets a different, already used power-up run
	 * once more.
	 */
	static Boolean recycleActive = false;
	static Boolean sacrificeActive = false;
	/**
	 * Static because the confirm button in CustomDialog sets it through the class name, not
	 * through an instance.
	 */
	static Boolean purchaseConfirmed = false;
	/**
	 * Per instance, so each power-up slot tracks on its own whether it has been spent.
	 */
	Boolean powerUpUsed = false;
	Boolean spendFinished = false;
	Boolean spendSucceeded = false;
	/**
	 * Created in buyAnswer and shown by spendTapPoints, so spendTapPoints needs buyAnswer to have
	 * run first.
	 */
	CustomDialog progressDialog;
	
	// Este Handler se usa para pedirle al Thread principal que actualice la UI
	// del progreso al comprar la respuesta
	final Handler handler = new Handler();	
	
	// Este Runnable está destinado a "correr" en el Thread principal
	final Runnable uiUpdater = new Runnable() {
		public void run() {
			// Al correr en el Thread principal 
			// estamos actualizando la interfaz gráfica
			// sin generar una excepción
			updatePurchaseUi();
		}
	};	
	
	/**
	 * The handler field binds to the looper of the thread that builds this object, so build it on
	 * the main thread or uiUpdater will not run there.
	 */
	public PowerUpManager (String type) {
		
		this.type = type;
		
	}
	
	public void activate (Context context) {
		
		// Si es un POWER UP no reciclado, despliega un mensaje de alerta y ya...
		if (powerUpUsed && recycleActive == false) {
			// A used power-up with no recycle pending only shows this notice and runs nothing.
			Toast.makeText(context.getApplicationContext(),context.getString(R.string.ya_has_usado_el_comodin),
					Toast.LENGTH_SHORT).show();
		} else {
			
			// Si el POWER UP está reciclado, activarlo de nuevo...
			if (recycleActive && powerUpUsed) {
				// The recycle is spent on this one activation, so a second tap on a used power-up
				// is refused again.
				recycleActive = false;
			}
			
			// Si un POWER UP se está Sacrificando
			if (sacrificeActive) {
				
				// El Power Up bloqueado no puede usarse
				if (!type.equals("bloqueado")) {
					// While a sacrifice is pending, the next power-up tapped is marked used
					// without running its effect. The "bloqueado" slot is skipped and the
					// sacrifice stays pending.
					powerUpUsed = true;
					sacrificeActive = false;
				}
				
			} else {	
				
				// A type not listed here does nothing and leaves powerUpUsed unchanged.
				if (type.equals("borraropciones"))
					useClearOptions(context); 
				else if (type.equals("respuestasdeotros"))
					showOtherAnswers(context);
				else if (type.equals("consejodeuncontacto"))
					showContactAdvice(context);
				else if (type.equals("bloqueado"))
					showBlockedPowerUp(context);
				else if (type.equals("omitirpregunta"))
					skipQuestion(context);
				else if (type.equals("mastiempo"))
					addTime(context);
				else if (type.equals("doblerespuesta"))
					enableDoubleAnswer(context);
				else if (type.equals("reciclarusado"))
					recyclePowerUp(context);
				else if (type.equals("sacrificar"))
					sacrificePowerUp(context);
				else if (type.equals("comprarrespuesta"))
					buyAnswer(context);
			
			}
		}
	}
	
	 // Este comodín elimina dos opciones mal y deja visible la correcta y una mal
	private void useClearOptions(Context context) {
		Log.v("TEST","Ejecutando comodín: borrando dos opciones aleatorias");
		// Stays 0 if no option text equals the letter prefix plus the correct answer. Then no
		// option is hidden, but the power-up is still marked used.
		int correctAnswer = 0;
		if (Juego.buttonA.getText().equals("A: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 1;
		} else if (Juego.buttonB.getText().equals("B: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 2;
		} else if (Juego.buttonC.getText().equals("C: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 3;
		} else if (Juego.buttonD.getText().equals("D: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 4;
		}
		Log.v("TEST","La respuesta correcta es la "+correctAnswer);
		Random r = new Random();
		// A value of 1 to 3 picks which two of the three wrong options are hidden, so exactly one
		// wrong option stays visible.
		int randomOption = r.nextInt(3)+1;
		switch (correctAnswer) {
			case 1:
				switch (randomOption) {
					case 1:
						Juego.buttonB.setVisibility(View.INVISIBLE);
						Juego.buttonC.setVisibility(View.INVISIBLE);
						break;
					case 2:
						Juego.buttonC.setVisibility(View.INVISIBLE);
						Juego.buttonD.setVisibility(View.INVISIBLE);
						break;
					case 3:
						Juego.buttonB.setVisibility(View.INVISIBLE);
						Juego.buttonD.setVisibility(View.INVISIBLE);
						break;
				}
				break;
				
			case 2:
				switch (randomOption) {
					case 1:
						Juego.buttonA.setVisibility(View.INVISIBLE);
						Juego.buttonC.setVisibility(View.INVISIBLE);
						break;
					case 2:
						Juego.buttonA.setVisibility(View.INVISIBLE);
						Juego.buttonD.setVisibility(View.INVISIBLE);
						break;
					case 3:
						Juego.buttonC.setVisibility(View.INVISIBLE);
						Juego.buttonD.setVisibility(View.INVISIBLE);
						break;
				}
				break;
				
			case 3:
				switch (randomOption) {
					case 1:
						Juego.buttonA.setVisibility(View.INVISIBLE);
						Juego.buttonB.setVisibility(View.INVISIBLE);
						break;
					case 2:
						Juego.buttonA.setVisibility(View.INVISIBLE);
						Juego.buttonD.setVisibility(View.INVISIBLE);
						break;
					case 3:
						Juego.buttonB.setVisibility(View.INVISIBLE);
						Juego.buttonD.setVisibility(View.INVISIBLE);
						break;
				}
				break;
				
			case 4:
				switch (randomOption) {
					case 1:
						Juego.buttonA.setVisibility(View.INVISIBLE);
						Juego.buttonB.setVisibility(View.INVISIBLE);
						break;
					case 2:
						Juego.buttonA.setVisibility(View.INVISIBLE);
						Juego.buttonC.setVisibility(View.INVISIBLE);
						break;
					case 3:
						Juego.buttonB.setVisibility(View.INVISIBLE);
						Juego.buttonC.setVisibility(View.INVISIBLE);
						break;
				}
				break;
		}
		powerUpUsed = true;
		Juego.activeJokers.add("borraropciones");
		Juego.jokersActive = true;
	}
	
	// Este comodín muestra un diálogo con porcentajes simulados
	// de las respuestas de otros usuarios
	private void showOtherAnswers (Context context) {
		
		Log.v("TEST","Ejecutando comodín: mostrando las respuestas de otros usuarios");
		int correctAnswer = 0;
		int percA = 0;
		int percB = 0;
		int percC = 0;
		int percD = 0;
		
		// Calcula el nivel del número de la pregunta
		// agrupando de 10 en 10
		int level = Juego.questionIndex/10+1;
		// The level rises by one every 10 questions and is capped at 10. For example, question 25
		// is level 3, so the correct option starts at 70% and 30 points remain. At level 10 it
		// starts at 0%.
		if (level > 10) level = 10;
		Log.v("TEST","El nivel de la pregunta es "+level);
		
		// Stays 100 when no option matches, so all 100 points are spread at random.
		int remainingPoints = 100;
		// Compara la respuesta con los TextViews
		if (Juego.buttonA.getText().equals("A: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 1;
			percA = 100-(level*10);
			remainingPoints = 100-percA;
		} else if (Juego.buttonB.getText().equals("B: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 2;
			percB = 100-(level*10);
			remainingPoints = 100-percB;
		} else if (Juego.buttonC.getText().equals("C: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 3;
			percC = 100-(level*10);
			remainingPoints = 100-percC;
		} else if (Juego.buttonD.getText().equals("D: "+Juego.currentQuestion.correctAnswer)) {
			correctAnswer = 4;
			percD = 100-(level*10);
			remainingPoints = 100-percD;
		}
		Log.v("TEST","La respuesta correcta es la "+correctAnswer+" y tiene "+(100-(level*10))+"%");
		Log.v("TEST","Los puntos porcentuales restantes son "+remainingPoints);	
		// Reparte los puntos porcentuales que faltan entre A, B, C y D al azar
		Random r = new Random();
		// Each remaining point goes to a random option, so the four values always add up to 100.
		for (int i=0;i<remainingPoints;i++) {
			switch (r.nextInt(4)+1) {
			case 1:
				percA++;
				break;
			case 2:
				percB++;
				break;
			case 3:
				percC++;
				break;
			case 4:
				percD++;
				break;
			}
		}
		
		// Abre el CustomDialog
		CustomDialog powerUpDialog = new CustomDialog(context,"respuestasdeotros");
		powerUpDialog.setTitle(context.getString(R.string.respuestas_de_otros_titulo));
		powerUpDialog.setBody(context.getString(R.string.respuestas_de_otros_texto));
		powerUpDialog.setPercentages(percA,percB,percC,percD);
		powerUpDialog.show();
		powerUpUsed = true;
		Juego.activeJokers.add("respuestasdeotros");
		Juego.jokersActive = true;
	}

	// Este comodín muestra un mensaje de texto con el nombre de uno de los
	// contactos de la agenda del teléfono y su foto
	// a modo de consejo para elegir la respuesta correcta
	private void showContactAdvice(Context context) {
		
		Log.v("TEST","Ejecutando comodín: mostrando el consejo de un contacto");
		// Usa el contactPicker para obtener foto y nombre
		String contactName = "";
		Bitmap contactPhoto;
		// Both pickers must return a list whose first entry is a numeric contact id and whose
		// second is the name. Otherwise parseLong or get throws.
		if (Juego.sdkVersion > Build.VERSION_CODES.DONUT) {
			ContactPicker contactPicker = new ContactPicker (context);
			ArrayList<String> contact = contactPicker.pickRandomContact(context);
			long id = Long.parseLong(contact.get(0));
			contactName = contact.get(1);
			contactPhoto = contactPicker.loadContactPhoto(context, id);
		} else {
			LegacyContactPicker contactPicker = new LegacyContactPicker (context);
			ArrayList<String> contact = contactPicker.pickRandomContact(context);
			long id = Long.parseLong(contact.get(0));
			contactName = contact.get(1);
			contactPhoto = contactPicker.loadContactPhoto(context, id);
		}	
				
		// Calcula el nivel del numero de la pregunta
		// ordenando en grupos de 10
		int level = Juego.questionIndex/10+1;
		// Capped at 8, so the loop below always makes at least 2 draws. Question 5 is level 1 and
		// gets 9 draws, and question 80 and above gets 2.
		if (level > 8) level = 8;
		Log.v("TEST","El nivel de la pregunta es "+level);
		int hits = 0;
		Boolean twoCorrect = false;
		Boolean oneCorrect = false;
		// Each draw is 1 to 3. Two draws of 1 give a confident answer, and one draw of 2 gives a
		// two-option answer. Fewer draws at higher levels make both outcomes rarer.
		for (int i=0;i<10-level;i++) {
			// Genera la posibilidad de respuesta
			Random r = new Random();
			int randomOption = r.nextInt(3)+1;
			// Si hay minimo dos aciertos, ya no se evalúan más posibilidades
			if (!twoCorrect) {
				Log.v("TEST","La posibilidad de respuesta resultante fue "+randomOption);
				switch (randomOption) {
				case 1:
					// Si hay al menos dos aciertos entre las posibilidades al azar
					// entonces vamos para atras diciendo que la respuesta es la correcta
					hits++;
					if (hits > 1) twoCorrect = true;
					break;
				case 2:
					// Si hay al menos uno entre las posibilidades al azar 
					// entonces vamos para atras diciendo que la respuesta son
					// dos opciones, una correcta, otra mal
					oneCorrect = true;
					break;
				default:
					break;
				}
			}
		}
		
		// Arma el consejo según los resultados anteriores
		String contactAdvice;
		String contactResponse;
		
		// A confident answer takes priority over a two-option answer when both conditions
		// occurred.
		if (twoCorrect) {
			// El amigo está pensando que la repuesta correcta es...
			String answerA = "X";
			if (Juego.buttonA.getText().equals("A: "+Juego.currentQuestion.correctAnswer)) {
				answerA = "A";
			} else if (Juego.buttonB.getText().equals("B: "+Juego.currentQuestion.correctAnswer)) {
				answerA = "B";
			} else if (Juego.buttonC.getText().equals("C: "+Juego.currentQuestion.correctAnswer)) {
				answerA = "C";
			} else if (Juego.buttonD.getText().equals("D: "+Juego.currentQuestion.correctAnswer)) {
				answerA = "D";
			}
			Random r = new Random();
			String[] confidenceStrings = context.getResources().getStringArray(R.array.consejodeuncontacto_correcto);
			contactAdvice = confidenceStrings[r.nextInt(confidenceStrings.length)];
			contactAdvice = String.format(contactAdvice,answerA);
		} else if (oneCorrect) {
			// El amigo está pensado que puede existir otra respuesta lógica
			int correctAnswer = 0;
			String answerA = "X";
			String answerB = "X";
			if (Juego.buttonA.getText().equals("A: "+Juego.currentQuestion.correctAnswer)) {
				correctAnswer = 1;
				answerB = "A";
			} else if (Juego.buttonB.getText().equals("B: "+Juego.currentQuestion.correctAnswer)) {
				correctAnswer = 2;
				answerB = "B";
			} else if (Juego.buttonC.getText().equals("C: "+Juego.currentQuestion.correctAnswer)) {
				correctAnswer = 3;
				answerB = "C";
			} else if (Juego.buttonD.getText().equals("D: "+Juego.currentQuestion.correctAnswer)) {
				correctAnswer = 4;
				answerB = "D";
			}
			
			int i;
			Random r = new Random();
			i = r.nextInt(3)+1;
			// Picks one wrong option at random, never the correct one, to pair with the correct
			// answer in answerB.
			switch (correctAnswer) {
			case 1:
				switch (i) {
					case 1:
						answerA = "B";
						break;
					case 2:
						answerA = "C";
						break;
					case 3:
						answerA = "D";
						break;
				}
				break;
			case 2:
				switch (i) {
					case 1:
						answerA = "A";
						break;
					case 2:
						answerA = "C";
						break;
					case 3:
						answerA = "D";
						break;
				}
				break;
			case 3:
				switch (i) {
					case 1:
						answerA = "A";
						break;
					case 2:
						answerA = "B";
						break;
					case 3:
						answerA = "D";
						break;
					}
				break;
			case 4:
				switch (i) {
					case 1:
						answerA = "A";
						break;
					case 2:
						answerA = "B";
						break;
					case 3:
						answerA = "C";
						break;
					}
				break;
			}
			
			// Con 1 la correcta va primero, con 2 la incorrecta
			int answerFirst = r.nextInt(2)+1;
			String temp;
			// Swaps when the value is 1, so the correct answer may be shown either first or
			// second.
			if (answerFirst != 2) {
				temp = answerB;
				answerB = answerA;
				answerA = temp;
			}
						
			// El amigo cree que las dos respuestas son...
			String[] halfStrings = context.getResources().getStringArray(R.array.consejodeuncontacto_dosrespuestas);
			contactAdvice = halfStrings[(new Random()).nextInt(halfStrings.length)];
			contactAdvice = String.format(contactAdvice,answerA,answerB);
		} else {
			// El amigo no tiene la menor idea...
			contactAdvice = context.getString(R.string.consejodeuncontacto_nosabe);
		}
		
		// Ejecuta todo el dialogo...
		contactResponse = context.getString(R.string.lo_que_dice_el_amigo,contactAdvice);
		String tipText = contactName+" "+contactResponse;
		CustomDialog powerUpDialog = new CustomDialog(context,"consejodeunamigo");
		powerUpDialog.setTitle(context.getString(R.string.consejo_amigo_titulo));
		powerUpDialog.setBody(tipText);
		powerUpDialog.setPhoto(contactPhoto);
		powerUpDialog.show();
		powerUpUsed = true;
		Juego.activeJokers.add("consejodeuncontacto");
		Juego.jokersActive = true;
	}

	/**
	 * Does not set powerUpUsed, so the locked slot can be opened any number of times.
	 */
	private void showBlockedPowerUp(Context context) {
		
		Log.v("TEST","Ejecutando comodín: este comodín está bloqueado");
		CustomDialog powerUpDialog = new CustomDialog(context,"comodinbloqueado");
		powerUpDialog.setTitle(context.getString(R.string.comodin_bloqueado_titulo));
		powerUpDialog.setBody(context.getString(R.string.comodin_bloqueado_texto));
		powerUpDialog.show();
				
	}
	
	private void skipQuestion(Context context) {
		Log.v("TEST","Cambiando pregunta actual por otra");
		powerUpUsed = true;
		Juego.activeJokers.add("omitirpregunta");
		Juego.jokersActive = true;
	}
	
	/**
	 * Adds 30 to Juego.secondsLeft with no upper limit, even if it is used repeatedly through
	 * recycling.
	 */
	private void addTime(Context context) {
		Log.v("TEST","Agregando 30 segundos más al contador del tiempoi");
		Juego.secondsLeft = Juego.secondsLeft+30;
		powerUpUsed = true;
		Juego.activeJokers.add("mastiempo");
		Juego.jokersActive = true;
	}
	
	private void enableDoubleAnswer (Context context) {
		Log.v("TEST","Habilitando opción para saleccionar dos respuestas");
		Juego.doubleAnswerPending = true;
		Toast.makeText(context.getApplicationContext(),context.getString(R.string.responder_dos_veces),
				Toast.LENGTH_SHORT).show();
		powerUpUsed = true;
		Juego.activeJokers.add("doblerespuesta");
		Juego.jokersActive = true;
	}
	
	/**
	 * Only arms the static flag. The next activate call on a used power-up is what consumes it.
	 */
	private void recyclePowerUp(Context context) {
		Log.v("TEST","Volver a usar un comodín usado");
		recycleActive = true;
		Toast.makeText(context.getApplicationContext(),context.getString(R.string.reciclar_comodin),
				Toast.LENGTH_SHORT).show();
		powerUpUsed = true;
		Juego.activeJokers.add("reciclarusado");
		Juego.jokersActive = true;
	}	
	
	/**
	 * Only arms the static flag. The next power-up tapped is what gets sacrificed.
	 */
	private void sacrificePowerUp(Context context) {
		Log.v("TEST","Sacrificar un comodín no usado para marcar la respuesta correcta");
		sacrificeActive = true;
		Toast.makeText(context.getApplicationContext(),context.getString(R.string.sacrificar_comodin),
				Toast.LENGTH_SHORT).show();
		powerUpUsed = true;
		Juego.activeJokers.add("sacrificar");
		Juego.jokersActive = true;	
	}	
	
	private void buyAnswer(Context context) {
		
		Log.v("TEST","Comprar la respuesta correcta por 4 bonus points");
		
		this.context = context;
		// Cleared first so that a confirmation left over from an earlier dialog cannot trigger a
		// spend.
		purchaseConfirmed = false;
		progressDialog = new CustomDialog(context,"desbloqueandoextra");
		// Not cancelable, so only updatePurchaseUi can close it once the spend result arrives.
		progressDialog.setCancelable(false);
		
		// Primero le muestra un diálogo al usuario para confirmar la operación
		// El botón de confirmar del CustomDialog marca purchaseConfirmed
		CustomDialog powerUpDialog = new CustomDialog(context,"comprarrespuesta");
		powerUpDialog.setTitle(context.getString(R.string.comprar_respuesta_titulo));
		// Pregunta si tiene saldo suficiente
		// Si tiene, pregunta si quiere comprar la respuesta
		// Si no tiene, muestra una alerta y sale
		if (Juego.pendingPoints >= 4) {
			// The confirm button is shown only with at least 4 points. A balance of -1 or below
			// gets the load-problem text, and 0 to 3 gets the insufficient-points text.
			powerUpDialog.setBody(context.getString(R.string.comprar_respuesta_confirmar, Juego.pendingPoints));
		} else {
			powerUpDialog.hideConfirmButton();
			if (Juego.pendingPoints <= -1) {
				powerUpDialog.setBody(context.getString(R.string.comprar_respuesta_problema_carga));
			} else {
				powerUpDialog.setBody(context.getString(R.string.comprar_respuesta_puntos_insuficientes, Juego.pendingPoints));
			}
		}
		powerUpDialog.show();
		
		// Si el usuario confirmó entonces gastar los TapPoints
		powerUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
			// Runs on every way the dialog closes. Only the confirm button sets purchaseConfirmed,
			// so OK or back counts as a refusal.
			public void onDismiss(DialogInterface arg0) {
				if (purchaseConfirmed) {
					// El resultado del descuento llega de forma asíncrona
					purchaseConfirmed = false;
					Log.v("TEST","El usuario confirmó la compra de la respuesta");
					spendTapPoints(4,PowerUpManager.this.context);
				} else {
					// Undoes the early mark made below, so an unconfirmed or unaffordable purchase
					// can be tried again.
					powerUpUsed = false;
					Log.v("TEST","El usuario no confirmó la comrpa de la respuesta");
				}
			}
		});
		// Marks the power-up used before the user answers. The dismiss listener and
		// updatePurchaseUi clear it again on refusal or failure.
		if (Juego.pendingPoints >= 0) {
			powerUpUsed = true;
			Juego.activeJokers.add("comprarrespuesta");
			Juego.jokersActive = true;
		}
	}
	
	public void spendTapPoints(int amount, Context context) {
		Log.v("TEST","Descontando TapPoints: "+amount);
		// The progress dialog uses the "desbloqueandoextra" layout, which has the logo view that
		// setLogo needs.
		progressDialog.setLogo("comprarrespuesta_grande");
		progressDialog.setTitle(context.getString(R.string.comprar_respuesta_titulo));
		progressDialog.show();
		com.tapjoy.b.a().a(amount, this);
	}
	
	private void updatePurchaseUi() {
		Log.v("TEST","Ejecutando llamada al Thread que delega al Thread Principal");
		// Ignores posts that arrive without a finished spend, and the flag is cleared at the end
		// so each result is handled once.
		if (spendFinished) {
			Log.v("TEST","Actualizando ventana del progreso de comrpar respuesta");
			if (spendSucceeded) {
				progressDialog.dismiss();
				Juego.clickCorrectAnswer();
			} else {
				// A failed spend frees the power-up so the purchase can be retried.
				powerUpUsed = false;
				progressDialog.setBody(context.getString(R.string.comprar_respuesta_error_decrip));
				progressDialog.showUnlockedState();
			}
			spendFinished = false;
		}
	}
	

	// ========================================================================
	// ===================== TAPJOY INTERFACE =================================

	@Override
	public void b(String currencyName, int balance) {
		
		// May run off the main thread, so it only sets flags and posts to the handler instead of
		// touching views.
		Log.v("TEST","Se descontaron los puntos bonus al comprar la respuesta");
		
		// Este metodo es invocado cuando se descontaron los puntos con éxito
		// $OJO: Este método no se ejecuta en el Thread principal
		Log.v("TEST","getSpendPointsResponse Se llama al handler que va a actualizar la UI");
		// Both flags are written before the post so that updatePurchaseUi sees this result when it
		// runs.
		spendFinished = true;
		spendSucceeded = true;
		handler.post(uiUpdater);
	}

	@Override
	public void d(String error) {
		
		Log.v("TEST","NO se pudieron descontar los puntos bonus al comprar la respuesta: "+error);
		
		// Este método es invocado cuando no es posible descontar los puntos
		Log.v("TEST","getSpendPointsResponse Se llama al handler que va a actualizar la UI");
		// Failure follows the same path as success, and updatePurchaseUi chooses what to show from
		// spendSucceeded.
		spendFinished = true;
		spendSucceeded = false;
		handler.post(uiUpdater);
		
	}
	
		
}
