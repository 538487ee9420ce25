/*
 * Picks a random contact with a phone from the older People contacts table, or loads that
 * contact's photo. The constructor queries every person in default sort order and keeps the cursor
 * and row count on the instance. pickRandomContact draws random cursor positions until one has a
 * primary phone id, or until every position has been drawn. It then returns the id and name, or a
 * fixed id with the default friend name. loadContactPhoto hands the person's URI to
 * People.loadContactPhoto with a bundled drawable as fallback.
 */
package com.melsara.whatsthatpicture;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

public class LegacyContactPicker {
	/**
	 * Opened by the constructor and kept open for the instance's life; pickRandomContact moves it
	 * to random positions.
	 */
	Cursor contactsCursor;
	int contactCount;
	
	public LegacyContactPicker(Context context) {
	  Log.v("TEST", "Buscando contactos con People");
	  contactsCursor = context.getContentResolver().query(
			  android.provider.Contacts.People.CONTENT_URI, null, null, null, android.provider.Contacts.People.DEFAULT_SORT_ORDER);
	  
	  contactCount = contactsCursor.getCount();
	  Log.v("TEST", "Se consiguieron " + contactCount + " contactos");
	}
	
	/**
	 * Returns a two-item list, id at index 0 and name at index 1, for either the chosen contact or
	 * the fallback pair.
	 */
	public ArrayList<String> pickRandomContact(Context context) {
		ArrayList<String> contact = new ArrayList<String>();
		Boolean contactoSeleccionado = false;
		String contactoId;
		String contactoName;
		
		if (contactCount > 0) {
			Random rand = new Random();
			// Holds the distinct positions drawn so far, so the loop ends even when no row has a
			// phone: with 3 rows, the draws 2, 2, 0, 1 fill it and stop.
			HashSet<Integer> drawnPositions = new HashSet<Integer>();
			
			while (contactoSeleccionado == false && drawnPositions.size() < contactCount) {
				int indexContactoAleatorio = rand.nextInt(contactCount);
				drawnPositions.add(indexContactoAleatorio);
				contactsCursor.moveToPosition(indexContactoAleatorio);
				
				contactoName = contactsCursor.getString(contactsCursor.getColumnIndex(
	                    android.provider.Contacts.People.DISPLAY_NAME));
				contactoId  = contactsCursor.getString(contactsCursor.getColumnIndex(android.provider.Contacts.People._ID));
				
			    // A primary phone id of 0 or less, or none stored (read as 0), counts as no phone,
			    // and the loop draws another position until every one has been drawn.
			    int hasPhone = contactsCursor.getInt(contactsCursor.getColumnIndex(android.provider.Contacts.People.PRIMARY_PHONE_ID));
				if (hasPhone <= 0) {
					continue;//si el que seleccionó manda a seleccionar de nuevo
				}
				else {
					contactoSeleccionado = true;
					contact.add(contactoId);
					contact.add(contactoName);			
				}
		    }
		}
		if (contactoSeleccionado) {
			Log.v("TEST","El usuario encontrado fue: " + contact.get(1));
			return contact;
		}
		else {
			Log.v("TEST","No hay contactos en la agenda :(");
			contact.add("9999999999999");
			contact.add(context.getString(R.string.nombre_amigo_por_defecto));			
			return contact;
		}
	}
	
	public Bitmap loadContactPhoto(Context context, long contactId) {
	    // When the person has no photo, the large bundled drawable passed here is returned
	    // instead.
	    Uri contactUri = ContentUris.withAppendedId(android.provider.Contacts.People.CONTENT_URI, contactId);
	    
	    return android.provider.Contacts.People.loadContactPhoto(context, contactUri, R.drawable.consejodeuncontacto_grande, null);
	}
}
