package com.melsara.whatsthatpicture;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loads a layout resource chosen by name and finds only the views that layout has. Setters for
 * views that this layout lacks act on a null field.
 */
public class CustomDialog extends Dialog implements android.view.View.OnClickListener {

	Context context;
	String layoutName = "";
	
	Button okButton;
	
	TextView titleText;
	TextView bodyText;
	
	ImageView photoImage;
	
	ProgressBar progressA;
	ProgressBar progressB;
	ProgressBar progressC;
	ProgressBar progressD;
	
	TextView percentA;
	TextView percentB;
	TextView percentC;
	TextView percentD;
	
	EditText nameInput;
	
	Button getPointsButton;
	Button unlockExtrasButton;
	
	Button confirmButton;
	
	ImageView extraLogo;
	
	ProgressBar unlockingProgress;
	
	public CustomDialog (Context context, String layoutName) {
		
		super(context,R.style.custom_alertdialog);
		// Must come before setContentView, since the window feature cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		
		// Esto es necesario por si se invoca este layout con el String para bloquear los extras
		Boolean hideExtras = false;
		// An alias that loads the "comodinbloqueado" layout with its unlock-extras button hidden.
		// The stored name is the real layout so later checks match.
		if (layoutName.equals("comodinbloqueadoSinExtras")) {
			hideExtras = true;
			layoutName = "comodinbloqueado";
		}
		
		// Carga el Layout según el dialogType
		Log.v("TEST","Creando dialogo personalizado");
		// getIdentifier returns 0 when no layout has this name, so the name must match a layout
		// resource file exactly.
		int layoutId = context.getResources().getIdentifier(layoutName,"layout",context.getPackageName());
		Log.v("TEST","El layout es el del "+layoutName+" = "+layoutId);
		setContentView(layoutId);
		this.layoutName = layoutName;
		
		// Carga el botón de OK y lo conecta al onClick
		okButton = (Button) findViewById(R.id.alertdialog_OkButton);
		// Every layout used here must contain the OK button, title and body views, because they
		// are looked up for all dialog types.
		okButton.setOnClickListener(this);
		
		// Carga el texto por default del título y del cuerpo
		titleText = (TextView) findViewById(R.id.alertdialog_titulo);
		bodyText = (TextView) findViewById(R.id.alertdialog_texto);
		
		// Carga datos adicionales según el tipo de diálogo
		// Carga foto si el tipo es "consejodeunamigo"
		if (layoutName.equals("consejodeunamigo")) {
			// Only this type sets photoImage, so setPhoto works only on a "consejodeunamigo"
			// dialog.
			photoImage = (ImageView) findViewById(R.id.consejodeuncontacto_foto);
		}
		
		// Carga lo necesario si es "respuestasdeotros"
		else if (layoutName.equals("respuestasdeotros")) {
			progressA = (ProgressBar) findViewById(R.id.progressA);
			progressB = (ProgressBar) findViewById(R.id.progressB);
			progressC = (ProgressBar) findViewById(R.id.progressC);
			progressD = (ProgressBar) findViewById(R.id.progressD);
			percentA = (TextView) findViewById(R.id.porcentajeA);
			percentB = (TextView) findViewById(R.id.porcentajeB);
			percentC = (TextView) findViewById(R.id.porcentajeC);
			percentD = (TextView) findViewById(R.id.porcentajeD);
			
		}
		
		// 	Si es modificar nombre...
		else if (layoutName.equals("cambiarnombreusuario")) {
			nameInput = (EditText) findViewById(R.id.TxtNombre);
			okButton.setText(this.context.getString(R.string.texto_boton_guardarUsuario));
		}

		// Carga lo necesario si es "comodinbloqueado"
		else if (layoutName.equals("comodinbloqueado")) {
			getPointsButton = (Button) findViewById(R.id.comodinbloqueado_butObtenerPuntos);
			// Conecta el botón de Obtener Puntos con el listener
			getPointsButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					com.tapjoy.b.a().b();
				}
				
			});
			unlockExtrasButton = (Button) findViewById(R.id.comodinbloqueado_butDesbloquearExtras);
			
			// Si es de tipo comodinbloqueado sin extras, hay que esconder este botón
			if (hideExtras) {
				// GONE also removes the button's space from the layout. No click listener is
				// attached in this case.
				unlockExtrasButton.setVisibility(View.GONE);
			} else {
				// Conecta el botón de desbloquear extras con el listener
				unlockExtrasButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent myIntent = new Intent(CustomDialog.this.context,DesbloquearExtras.class);
						CustomDialog.this.context.startActivity(myIntent);
					}
					
				});
			}
		}
		
		// Esto es para cargar lo que requiere cada tipo de Dialog
		else if (layoutName.equals("confirmarextra")) {
			// Carga el botón de Confirmar y setea el listener para pedir cerrarlo
			confirmButton = (Button) findViewById(R.id.alertdialog_confirmarExtra);
			confirmButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Avisa a la actividad que es necesario desbloquear el extra
					DesbloquearExtras.purchaseConfirmed = true;
					// The static flag is set before dismiss so that the dismiss listener already
					// sees the confirmation.
					CustomDialog.this.dismiss();
				}
				
			});
			extraLogo = (ImageView) findViewById(R.id.logo_extra);		
		} else if (layoutName.equals("desbloqueandoextra")) {
			extraLogo = (ImageView) findViewById(R.id.logo_extra);
			unlockingProgress = (ProgressBar) findViewById(R.id.ProgressDesbloqueando);
		} else if (layoutName.equals("comprarrespuesta")) {
			confirmButton = (Button) findViewById(R.id.but_confirmarcomprarrespuesta);
			confirmButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Avisa que el usuario confirmó la compra de la respuesta
					PowerUpManager.purchaseConfirmed = true;
					// Sets the flag before dismiss so that the OnDismissListener in
					// PowerUpManager.buyAnswer starts the spend.
					CustomDialog.this.dismiss();
				}
				
			});
			extraLogo = (ImageView) findViewById(R.id.logo_extra);			
		} else if (layoutName.equals("stopads")) {
			((Button) findViewById(R.id.stopads_stop_button)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomDialog.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://opt.leadbolt.com/app/")));					
				}
				
			});
		}
	
	}
	
	/**
	 * Only the OK button is routed here. The other buttons have their own listeners.
	 */
	public void onClick(View v) {
		// Lo primero es ver si se hizo click en el botón de OK
		if (v == okButton) {
			// Si el layout es de tipo CambiarNombre entonces hay que guardarlo
			if (layoutName.equals("cambiarnombreusuario")) {
				// Only the name-change dialog saves on OK, and it writes whatever text the field
				// holds, including an empty one.
				DbManager db = new DbManager(context);
				db.open();
				db.setUserName(nameInput.getText().toString());
			}
			this.dismiss();
		}
	}
	
	public void setTitle(String title) {
		titleText.setText(title);
	}
	
	public void setBody(String body) {
		bodyText.setText(body);
	}
	
	public void setPhoto(Bitmap bmImg) {
		photoImage.setImageBitmap(bmImg);
	}
	
	/**
	 * Needs a "respuestasdeotros" dialog. Values under 10 get a leading zero, so 5 is shown as
	 * "05%".
	 */
	public void setPercentages (int iA, int iB, int iC, int iD) {
		String sA = Integer.toString(iA)+"%";
		String sB = Integer.toString(iB)+"%";
		String sC = Integer.toString(iC)+"%";
		String sD = Integer.toString(iD)+"%";
		// Agrega un cero a los valores menores a diez
		if (iA < 10) sA = "0"+sA;
		if (iB < 10) sB = "0"+sB;
		if (iC < 10) sC = "0"+sC;
		if (iD < 10) sD = "0"+sD;
		// Asigna los valores a los Controles
		progressA.setProgress(iA);
		percentA.setText(sA);
		progressB.setProgress(iB);
		percentB.setText(sB);	
		progressC.setProgress(iC);
		percentC.setText(sC);
		progressD.setProgress(iD);
		percentD.setText(sD);
	}
	
	public void setName(String name) {
		nameInput.setText(name);
	}

	public void setLogo(String logoName) {
		// Returns 0 when no drawable has this name, and needs a layout that has the logo_extra
		// view.
		int imageId = context.getResources().getIdentifier(logoName,"drawable",context.getPackageName());
		extraLogo.setImageResource(imageId);
	}
	
	/**
	 * Acts only while the progress bar is visible, so a second call changes nothing.
	 */
	public void showUnlockedState() {
		// Si tiene la visibilidad de la barra de progreso, esconderla y mostrar texto
		if (unlockingProgress.getVisibility() == View.VISIBLE) {
			unlockingProgress.setVisibility(View.GONE);
			bodyText.setVisibility(View.VISIBLE);
			okButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Needs a "comodinbloqueado" dialog, since only that layout sets both buttons.
	 */
	public void hideExtraButtons() {
		getPointsButton.setVisibility(View.GONE);
		unlockExtrasButton.setVisibility(View.GONE);		
	}
	
	/**
	 * Needs a "confirmarextra" or "comprarrespuesta" dialog, since only those set confirmButton.
	 */
	public void hideConfirmButton() {
		confirmButton.setVisibility(View.GONE);
	}
	
}
