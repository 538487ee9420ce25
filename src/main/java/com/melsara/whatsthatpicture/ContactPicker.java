package com.melsara.whatsthatpicture;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

/**
 * The cursor and count are static, so each new instance replaces them for every instance, and
 * closes the cursor it replaces.
 */
public class ContactPicker {
	static Cursor contactsCursor;
	static int contactCount;
	
	public ContactPicker(Context context) {
	  if (contactsCursor != null) contactsCursor.close();
	  contactsCursor = context.getContentResolver().query(
      ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
	  contactCount =  contactsCursor.getCount();

	  Log.v("TEST", "Se consiguieron " + contactCount + " contactos");
	}
	
	/**
	 * Returns [id, name] of a random contact that has a phone number, drawing positions at random
	 * until one qualifies. With an empty address book, or once every position has been drawn without
	 * finding a phone number, it returns a fixed id and the default friend name.
	 */
	public ArrayList<String> pickRandomContact(Context context) {
		ArrayList<String> contact = new ArrayList<String>();
		Boolean contactoSeleccionado = false;
		String contactId;
		String contactoName;
		
		if (contactCount > 0) {
			Random rand = new Random();
			HashSet<Integer> drawnPositions = new HashSet<Integer>();
			
			while (contactoSeleccionado == false && drawnPositions.size() < contactCount) {
				int indexContactoAleatorio = rand.nextInt(contactCount);
				drawnPositions.add(indexContactoAleatorio);
				contactsCursor.moveToPosition(indexContactoAleatorio);
				
				contactoName = contactsCursor.getString(contactsCursor.getColumnIndex(
	                    ContactsContract.Contacts.DISPLAY_NAME));
				contactId  = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
				
			    int hasPhone = Integer.parseInt(contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
				if (hasPhone <= 0) {
					continue;//si el que seleccionó manda a seleccionar de nuevo
				}
				else {
					contactoSeleccionado = true;
					contact.add(contactId);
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
	    Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
	    InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), contactUri);
	    // A null stream means the contact has no photo, so the bundled image is returned instead.
	    if (input == null) {
			Log.v("TEST","El contacto no tiene foto :(");
	        return BitmapFactory.decodeResource(context.getResources(), R.drawable.consejodeuncontacto_grande);
	    }
		Log.v("TEST","El contacto sí tiene foto :D");
	    Bitmap contactPhoto = BitmapFactory.decodeStream(input);
	    try {
	    	input.close();
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
	    return contactPhoto;
	}
}
