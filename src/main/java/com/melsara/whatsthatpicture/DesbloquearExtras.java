/*
 * Lets the player spend a points balance on five optional extras, each shown as a tappable row
 * whose price comes from DbManager; rows whose extras the database reports as exhausted are
 * hidden. Points totals and spend results arrive through the callback methods a, b, c and d. These
 * store values in shared fields (currentPoints, pointsDisplay and the pending and succeeded
 * flags), then post updateUiRunnable so that updatePointsUi applies them on the handler's thread.
 * A purchase runs requestPurchase, then a confirmation dialog, then unlockExtra, and its outcome
 * is shown once b or d has flagged it. When no row is left, a panel with a main-menu button is
 * shown instead.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.arkenstone.AdsManager;
import com.tapjoy.b;
import com.tapjoy.l;
import com.tapjoy.m;

public class DesbloquearExtras extends Activity implements l, m  {

	private AdsManager adManager;
	ProgressBar progressBar;
	TextView pointsTextView;
	RelativeLayout addComodinLayout; TextView addComodinPrice;
	RelativeLayout doubleAnswerLayout; TextView doubleAnswerPrice;
	RelativeLayout sacrificeLayout; TextView sacrificePrice;
	RelativeLayout skipLayout; TextView skipPrice;
	RelativeLayout recycleLayout; TextView recyclePrice;
	/**
	 * pendingExtra and pendingCost hold the extra chosen in requestPurchase. unlockExtra spends
	 * pendingCost and updatePointsUi uses pendingExtra to record the purchase and hide its row, so
	 * both must stay unchanged until a spend outcome has been applied.
	 */
	String pendingExtra;  int pendingCost;
	CustomDialog progressDialog;
	Context appContext;
	DbManager database;
	/**
	 * Set by every callback and cleared by updatePointsUi after it copies pointsDisplay into
	 * pointsTextView, so a post with nothing new leaves the text alone.
	 */
	boolean pointsUpdatePending = false;
	String pointsDisplay="";
	/**
	 * Stays 0 until a or b delivers a total, so before then requestPurchase refuses any extra with
	 * a positive price; c and d leave it unchanged.
	 */
	int currentPoints = 0;
	/**
	 * spendPending marks a spend outcome waiting for updatePointsUi, and spendSucceeded picks
	 * which outcome it shows; only b and d write them.
	 */
	Boolean spendPending = false; Boolean spendSucceeded = false;
	/**
	 * Starts at the number of extra rows, and onCreate subtracts one per row it hides; for
	 * example, two exhausted extras leave 3.
	 */
	int remainingExtras = 5;
	/**
	 * Static, and read and reset in the confirmation dialog's dismiss listener; nothing in this
	 * class sets it to true.
	 */
	static Boolean purchaseConfirmed = false;
	
	// Setup handler. This gets the Points on the UI thread
    final Handler handler = new Handler();
    
    /**
     * Each callback posts this runnable so that pointsTextView, progressBar and progressDialog are
     * touched only on the thread whose looper the handler was built on, which is the main thread
     * where the activity is created.
     */
    final Runnable updateUiRunnable = new Runnable() {
        public void run() {
        	updatePointsUi();
        }
    };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desbloquearextras);

		// Creo el Manager de Anuncios y lo inicializo
		adManager=new AdsManager(this, UpdateChecker.packageNames,UpdateChecker.debugLogging);
		View adView=findViewById(R.id.adview);
		adManager.initBanner(adView,UpdateChecker.adNetworkOrder);
		adManager.setLoadTimeout(2);
		adManager.checkConnection(true, 3);
		
		// pointsTextView and progressBar take turns: the bar shows while a total is awaited, and
		// updatePointsUi swaps the text in once a value arrives.
		pointsTextView = (TextView)findViewById(R.id.tus_puntos_actual);
		progressBar = (ProgressBar)findViewById(R.id.ProgressTapPoints);

		// Inicio el Tap Points y asigno este Activity como listener
		b.a().a(this);
		
		// appContext is kept so that the anonymous listeners below can build CustomDialog
		// instances and read strings.
		appContext = this;
		database = new DbManager(this);
		// The database must be open for the checks below and for the later clicks; onPause and
		// onStop close it, and onResume reopens it.
		database.open();
		
		
		// ¿El usuario aún puede desbloquear el siguiente extra?
		addComodinLayout = (RelativeLayout)findViewById(R.id.contenedorAddComodin);		
		// Each of the five blocks follows the same pattern. An extra with units left gets its
		// price label and a click handler; otherwise its row is removed and remainingExtras drops
		// by one. The same key string is matched again in updatePointsUi, so a new extra needs
		// both a block here and a branch there.
		if(database.hasExtrasLeft("addcomodin")){
			addComodinPrice = (TextView)findViewById(R.id.precioAdd);
			addComodinPrice.setText(Integer.toString(database.getExtraCost("addcomodin")));
			
			addComodinLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					requestPurchase("addcomodin");
				}
			});			
		}
		else{		
			// GONE rather than INVISIBLE matters, because updatePointsUi treats a row as bought
			// exactly when its visibility is GONE.
			addComodinLayout.setVisibility(View.GONE);
			remainingExtras--;
		}
		
		// ¿El usuario aún puede desbloquear el siguiente extra?
		doubleAnswerLayout = (RelativeLayout)findViewById(R.id.contenedorSeleccionarDobleRespuesta);
		if(database.hasExtrasLeft("doblerespuesta")){
			doubleAnswerPrice = (TextView)findViewById(R.id.precioDobleRespuesta);
			doubleAnswerPrice.setText(Integer.toString(database.getExtraCost("doblerespuesta")));

			doubleAnswerLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					requestPurchase("doblerespuesta");
				}
			});		
		}
		else{
			doubleAnswerLayout.setVisibility(View.GONE);
			remainingExtras--;
		}
		
		// ¿El usuario aún puede desbloquear el siguiente extra?
		sacrificeLayout = (RelativeLayout)findViewById(R.id.contenedorSeleccionarSacrificar);
		if(database.hasExtrasLeft("sacrificar")){
			sacrificePrice = (TextView)findViewById(R.id.precioSacrificar);
			sacrificePrice.setText(Integer.toString(database.getExtraCost("sacrificar")));

			sacrificeLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					requestPurchase("sacrificar");
				}
			});				
		}
		else{
			sacrificeLayout.setVisibility(View.GONE);
			remainingExtras--;
		}
		
		// ¿El usuario aún puede desbloquear el siguiente extra?
		skipLayout = (RelativeLayout)findViewById(R.id.contenedorSeleccionarOmitir);
		if(database.hasExtrasLeft("omitirpregunta")){
			skipPrice = (TextView)findViewById(R.id.precioOmitir);
			skipPrice.setText(Integer.toString(database.getExtraCost("omitirpregunta")));

			skipLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					requestPurchase("omitirpregunta");
				}
			});				
		}
		else{
			skipLayout.setVisibility(View.GONE);
			remainingExtras--;
		}
		
		// ¿El usuario aún puede desbloquear el siguiente extra?
		recycleLayout = (RelativeLayout)findViewById(R.id.contenedorSeleccionarReciclar);
		if(database.hasExtrasLeft("reciclarusado")){
			recyclePrice = (TextView)findViewById(R.id.precioReciclar);
			recyclePrice.setText(Integer.toString(database.getExtraCost("reciclarusado")));

			recycleLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					requestPurchase("reciclarusado");
				}
			});				
		}
		else{
			recycleLayout.setVisibility(View.GONE);
			remainingExtras--;
		}
		
		
		// Si aún queda extras por comprar, muestro un progress dialog cuando el usuario
		// hace clic, si no ya, hay que mostrarle un botón para que vuelva al menú inicial
		if(remainingExtras>0){
			// progressDialog is created only when at least one row is still offered, and
			// unlockExtra, which shows it, is reached only through those rows' click handlers.
			progressDialog = new CustomDialog(appContext, "desbloqueandoextra");
			// Back and outside taps cannot close the dialog while the spend result is awaited.
			progressDialog.setCancelable(false);
		}
		else{
			// With all five rows hidden, the screen offers this main-menu panel instead;
			// updatePointsUi reveals the same panel after the last purchase.
			LinearLayout containerLayout = (LinearLayout)findViewById(R.id.contenedor_noHayMasExtras);
			containerLayout.setVisibility(View.VISIBLE);
			
			Button mainMenuButton = (Button)findViewById(R.id.but_main_menu);
			mainMenuButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Intent intent = new Intent(DesbloquearExtras.this, MainMenu.class);
					// The database is closed before leaving; onPause and onStop close it again.
					database.close();
					startActivity(intent);
				}
			});
		}
		
		
		// This button only shows an information dialog and does not depend on points or on the
		// database.
		Button comoGanarPuntosBut = (Button)findViewById(R.id.opcion_como_ganar_puntos);
		comoGanarPuntosBut.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				CustomDialog alert = new CustomDialog(appContext, "comodinbloqueadoSinExtras");
				alert.setTitle(appContext.getString(R.string.como_ganar_puntos_titulo));
				alert.setBody(appContext.getString(R.string.como_ganar_puntos_descrip));
				alert.show();
			}
		});
		
		
	
	}





	/**
	 * Checks the price against the last known total. With 40 points and a price of 50, 40 - 50 =
	 * -10 < 0, so the not-enough-points dialog shows. With 60 points the difference is 10, so a
	 * confirmation dialog shows.
	 */
	public void requestPurchase(String extraId){
		Log.v("TEST","Se hizo clic en el Extra "+extraId);
		boolean canAfford = true;
		int price = database.getExtraCost(extraId);
		
		if(currentPoints-price < 0){
			canAfford = false;
		}
		
		// Si TODAVÍA puede comprarlo
		if(canAfford){
			Log.v("TEST","El usuario tiene suficientes Puntos");
			// Stored before the dialog opens, because the dismiss listener reads pendingExtra
			// rather than extraId.
			pendingExtra = extraId;
			pendingCost = price;
		
			// Pido confirmación
			CustomDialog alert = new CustomDialog(appContext, "confirmarextra");
			alert.setLogo(extraId);
			alert.setTitle(appContext.getString(R.string.confirmar_extra_titulo));
			alert.setBody(appContext.getString(R.string.confirmar_extra_descrip,price));
			alert.show();
			
			// The listener is attached after show() and runs once when the dialog closes, by
			// whatever path.
			alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
			    public void onDismiss(DialogInterface dialog) {
			    	if(purchaseConfirmed){
			    		// Reset first so that the static flag cannot carry a confirmation over to
			    		// the next dialog.
			    		purchaseConfirmed = false;
			    		Log.v("TEST","El usuario confirmó la compra");
			    		unlockExtra(pendingExtra);
			    	}
			    	else{
			    		Log.v("TEST","El usuario no confirmó la comrpa");
			    	}
			    }
			});			
		}
		else{
			Log.v("TEST","El usuario NO tiene suficientes Puntos");
			CustomDialog alert = new CustomDialog(appContext, "comodinbloqueadoSinExtras");
			alert.setTitle(appContext.getString(R.string.no_tienes_suficientes_puntos_titulo));
			alert.setBody(appContext.getString(R.string.no_tienes_suficientes_puntos_descrip));
			alert.show();
		}
		
	}
	
	/**
	 * Uses extraId only for the dialog logo and passes pendingCost with this activity to the b.a()
	 * call. spendPending is set only by b and d, so the dialog's final state waits on one of those
	 * two methods.
	 */
	public void unlockExtra(String extraId){
		Log.v("TEST","Descontando TapPoints: "+pendingCost);
		progressDialog.setLogo(extraId);
		progressDialog.setTitle(appContext.getString(R.string.desbloqueando_extra_titulo));		
		progressDialog.show();
		b.a().a(pendingCost, this);
	}
	
	// This gets the Points on the UI Thread
	private void updatePointsUi(){
		// Handles two independent jobs in order: first a pending points text, then a pending spend
		// outcome. Each job clears its own flag, so a repeated post applies nothing twice.
		Log.v("TEST","Ejecutando llamada al Thread que delega al Thread Principal");
		// Si se desean actualizar los puntos en la UI 
		if(pointsTextView!=null){
			if(pointsUpdatePending){
				Log.v("TEST","Actualizando los TapPoints: "+pointsDisplay);
				pointsTextView.setText(pointsDisplay);
				pointsUpdatePending = false;
				
				// Si sólo se ve el Progress, tocará mostrar de una vez la cantidad de puntos
				// anteriormente indicados
				if(progressBar.getVisibility() == View.VISIBLE){
					// A visible bar means the text was hidden, either at start or after onResume,
					// so the new value is revealed by swapping the two views.
					Log.v("TEST","Ocultando el Progress y mostrando los puntos");
					progressBar.setVisibility(View.GONE);
					pointsTextView.setVisibility(View.VISIBLE);
				}
			}			
		}
		
		
		// The points text is applied before this block, so after a successful spend the new
		// balance shows at the same moment the dialog changes.
		if(spendPending){
			Log.v("TEST","Actualizando ventana del progreso de desbloquear extra");
			// Si el gasto se efectuo satisfactoriamente
			if(spendSucceeded){
				progressDialog.setTitle(appContext.getString(R.string.extra_desbloqueado_titulo));
				progressDialog.setBody(appContext.getString(R.string.extra_desbloqueado_descrip));
				progressDialog.showUnlockedState();
				
				boolean allExtrasBought = false;
				// Quitar el layout del Extra desbloqueado y
				// ¿Se compraron ya todos los Extras?
				if(database.buyExtra(pendingExtra)){
					Log.v("TEST","Se debe quitar el layout del extra de la pantalla");
					if(pendingExtra.equals("addcomodin")){
						addComodinLayout.setVisibility(View.GONE);
					}
					else if(pendingExtra.equals("doblerespuesta")){
						doubleAnswerLayout.setVisibility(View.GONE);
					}
					else if(pendingExtra.equals("omitirpregunta")){
						skipLayout.setVisibility(View.GONE);
					}
					else if(pendingExtra.equals("reciclarusado")){
						recycleLayout.setVisibility(View.GONE);
					}
					else if(pendingExtra.equals("sacrificar")){
						sacrificeLayout.setVisibility(View.GONE);
					}
					
					// On this screen the five visibilities are the only record of what has been
					// bought; if all are GONE, nothing is left to offer.
					if(addComodinLayout.getVisibility()==View.GONE&&
							doubleAnswerLayout.getVisibility()==View.GONE&&
							sacrificeLayout.getVisibility()==View.GONE&&
							skipLayout.getVisibility()==View.GONE&&
							recycleLayout.getVisibility()==View.GONE
					){
						allExtrasBought = true;
					}
				}
				
				// Si se compraron todos los extras, desbloquo el botón de no mas
				// extras de la parte inferior
				if(allExtrasBought){
					LinearLayout containerLayout = (LinearLayout)findViewById(R.id.contenedor_noHayMasExtras);
					containerLayout.setVisibility(View.VISIBLE);

					Button mainMenuButton = (Button)findViewById(R.id.but_main_menu);
					mainMenuButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View view) {
							Intent intent = new Intent(DesbloquearExtras.this, MainMenu.class);
							database.close();
							startActivity(intent);
						}
					});
				}						
				
			}
			// Si a ciencia ciertas, algo falló
			else{
				// The title set by unlockExtra is kept; only the body changes, to the error text.
				progressDialog.setBody(appContext.getString(R.string.extra_desbloqueado_error_descrip));
				progressDialog.showUnlockedState();				
			}
			// Cleared after both branches so that a later points-only post does not replay the
			// outcome.
			spendPending = false;
			
		}
	}
	
	
    /**
     * Al regresar a la actividad
     */
	@Override
	public void onResume(){
		super.onResume();
		b.a().a(this);
		// The bar is shown again so that, when updatePointsUi next applies a total, it also brings
		// the text back into view.
		if(progressBar.getVisibility() == View.GONE){
			pointsTextView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		}
		// Reopens the database that onPause closed.
		if(!database.isOpen()) database.open();
	}

	
	/**
     * Al inicializar la actividad (se vuelve visible)
     */
	@Override
	public void onStart(){
		super.onStart();
		com.a.a.e.a(this, "YOUR_API_KEY");
	}

	/**
	* Al detener la actividad (deja de verse)
	*/
	@Override
	public void onStop(){
		super.onStop();
		com.a.a.e.a(this);
		database.close();
	}

	/**
	 * Al poner en pausa la actividad
	 */
	@Override
	public void onPause(){
		super.onPause();
		// onPause, onStop and onDestroy all close the database, and onResume is the only place
		// that reopens it.
		database.close();
	}

	
	/**
	 * El último instante antes de que sea destruido
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		adManager.destroyBanner();
		database.close();
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
    
    /** 
    *
    * TAP POINTS
    * 
    */
    @Override
    public void a(String currencyName, int pointTotal) {
           // Stores a full total: currentPoints feeds the next affordability check and
           // pointsDisplay feeds the label. No spend outcome is flagged.
           Log.i("EASY_APP", "currencyName: " + currencyName);
           Log.i("EASY_APP", "pointTotal: " + pointTotal);
           
           currentPoints = pointTotal;
           
           // Set Points Display
           pointsUpdatePending = true;
           pointsDisplay = String.valueOf(pointTotal);
    	   Log.v("TEST","getUpdatePoints Se llama al handler que va a actualizar la UI");
           handler.post(updateUiRunnable);
    }

    @Override
    public void c(String error) {
           // On failure the label becomes "Error." while currentPoints keeps its previous value.
           Log.i("EASY_APP", "getTapPoints error: " + error);
           
           pointsUpdatePending  = true;
           pointsDisplay = "Error.";
    	   Log.v("TEST","getUpdatePointsFailed Se llama al handler que va a actualizar la UI");
           handler.post(updateUiRunnable);
    }

    @Override
    public void b(String currencyName, int pointTotal) {
           // Works like a, and also flags a successful spend. For example, if 10 arrives here
           // after a 50-point purchase, the label shows 10 and later checks use 10.
           Log.i("EASY_APP", "currencyName: " + currencyName);
           Log.i("EASY_APP", "pointTotal: " + pointTotal);
           
           currentPoints = pointTotal;
           
           // Set Points Display
           pointsUpdatePending = true;
           pointsDisplay = String.valueOf(pointTotal);
           
           spendPending = true;
           spendSucceeded = true;
    	   Log.v("TEST","getSpendPointsResponse Se llama al handler que va a actualizar la UI");
           handler.post(updateUiRunnable);
    }

    @Override
    public void d(String error) {
           // Flags a failed spend but leaves currentPoints untouched, so later checks still use
           // the balance from before the attempt.
           Log.i("EASY_APP", "spendTapPoints error: " + error);
           
           pointsUpdatePending = true;
           pointsDisplay = "Error.";
           
           spendPending = true;
           spendSucceeded = false;
    	   Log.v("TEST","getSpendPointsResponseFailed Se llama al handler que va a actualizar la UI");
           handler.post(updateUiRunnable);
    }
}
