/*
 * Checks at most every two days whether the server lists a newer build, and offers to open the
 * store page if so. checkForUpdate reads the last check time from the calling activity's private
 * preferences and, when it is old enough, runs VersionCheckTask. The task fetches a version number
 * on a background thread, compares it with the installed versionCode and saves the check time. It
 * then shows the dialog on the UI thread. The static context set by checkForUpdate is shared with
 * the task and must be an Activity.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class UpdateChecker {
	static Context context;
	/**
	 * When false, log drops every message; VerRankings also passes this flag to the ads manager.
	 */
	static Boolean debugLogging = false;
	static boolean checked = false;
	/**
	 * adNetworkOrder and packageNames are read by VerRankings when it sets up the ads banner.
	 */
	public static int[] adNetworkOrder = {1,2};
	public static String[] packageNames = {"com.melsara.whatsthatpicture"};

    public static void log(String message) {
    	if (debugLogging) {
    		Log.v("TEST", message);
    	}
    }
	
	public static void checkForUpdate(Context cont, String appName){
		log("Verificando actualizaciones");
		context = cont;
		// The cast requires an Activity, and VersionCheckTask reuses this same static context for
		// preferences, package info and the dialog.
		SharedPreferences settings = ((Activity) context).getPreferences(Context.MODE_PRIVATE);
		long lastUpdateTime = settings.getLong("lastUpdateTime", 0);
		log("La última comprobación de actualizacion fue hace el " + lastUpdateTime);
		
		// A missing timestamp reads as 0, so the first call always checks.
		if (lastUpdateTime + (DateUtils.DAY_IN_MILLIS * 2) < System.currentTimeMillis()) {
			log("Ha pasado más de DOS día desde la última comprobación de actualización");
			
			VersionCheckTask myTask = new VersionCheckTask();
			myTask.appName = appName;
			myTask.execute();			
		}
		else {
			log("Ya hoy se hizo la comprobación de actualización respectiva");
		}
	}
	
	public static class VersionCheckTask extends AsyncTask<Void, Void, Boolean> {
		String appName = "";

		@Override
		protected Boolean doInBackground(Void... v) {
			return checkVersion(v);
		}
				
		@Override
	    protected void onPostExecute(Boolean result) {
	        showUpdateDialog(result);
	    }

		/**
		 * Runs on the background thread: reads the whole response byte by byte, parses it as an
		 * integer and returns true only if it exceeds this package's versionCode, e.g. server 12
		 * against installed 11.
		 */
		protected Boolean checkVersion(Void... v) {
			String versionString = "";
			log("Verificando actualizaciones para la app " + appName);
			
			InputStream inputStream = null;
	        try {
	            URL url = new URL("http://www.ranking-server.example/apps/versionesactuales.php?app=" + appName);
	            URLConnection urlConnection = url.openConnection();
	            inputStream = urlConnection.getInputStream();
	            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
	            ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(50);
	            int current = 0;
	            while ((current = bufferedInputStream.read()) != -1) {
	            	byteArrayBuffer.append(current);
	            }
	            versionString = new String(byteArrayBuffer.toByteArray());
	            
				log("Datos obtenidos de la página de versiones: " + versionString);
				
				PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				int currentVersion= pInfo.versionCode;
	            // Text that isn't a bare integer, such as one with a trailing newline, throws
	            // NumberFormatException, which the catch below turns into false.
	            int newVersion = Integer.valueOf(versionString);
	            log("La versión actual es: " + String.valueOf(currentVersion) + " y la más nueva es: " + String.valueOf(newVersion));
	            
	            Boolean showUpdateDialog = false;
				if (newVersion > currentVersion) {
					log("Se debe mostrar el dialog de que hay nueva versión");
					showUpdateDialog = true;
				}
				
				SharedPreferences settings = ((Activity) context).getPreferences(Context.MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = settings.edit();
				// The check time is saved only after a successful parse, so a failed fetch is
				// tried again on the next checkForUpdate call.
				prefsEditor.putLong("lastUpdateTime", System.currentTimeMillis());
				prefsEditor.commit();
				
				return showUpdateDialog;
	        } catch (Exception e) {
	        	log("No se pudo obtener la versión nueva");
	            return false;
	        } finally {
	        	try {
	        		if (inputStream != null) inputStream.close();
	        	} catch (IOException e) {
	        		e.printStackTrace();
	        	}
	        }
		}
		
		/**
		 * Runs on the UI thread through onPostExecute; the positive button opens this package's
		 * details page in the store app, and the negative button only closes the dialog.
		 */
		protected void showUpdateDialog(Boolean showUpdateDialog) {
			if (showUpdateDialog) {
				log("preparando el diálogo");
				new AlertDialog.Builder(context)
				.setIcon(R.drawable.icon).setTitle(R.string.actualizacion_disponible)
				.setMessage(R.string.actualizacion_disponible_texto)
				.setPositiveButton(R.string.sip, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent marketIntent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName()));
						context.startActivity(marketIntent);
					}})
					.setNegativeButton(R.string.nop, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
						}
				}).show();
				log("Ya se debió mostrar el dialog");
			}
		}
	}
}
