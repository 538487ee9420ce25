/*
 * Binds RankingEntry rows to the listitem layout for a ranking ListView, filling position, points,
 * name and country and giving the current user's row a yellow background. getView inflates a row
 * only when no recycled view is passed. It then stores a RankingViewHolder in the view's tag so
 * later calls reuse the views already found.
 */
package com.melsara.whatsthatpicture;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class RankingAdapter extends ArrayAdapter<RankingEntry> {

        private ArrayList<RankingEntry> items;
        /**
         * Compared with each entry's userId to pick the row background; the ranking screens pass
         * the stored world id as a string.
         */
        public String currentUserId;
        private Activity activity;
        
        public RankingAdapter(Activity a, int textViewResourceId, ArrayList<RankingEntry> objects, String theCurrentUserId) {
                super(a, textViewResourceId, objects);
                this.items = objects;
                this.currentUserId = theCurrentUserId;
                this.activity = a;
        }
        
        //viewHolder Pattern
        public static class RankingViewHolder {
        	public TextView positionView;
    		public TextView pointsView;
    		public TextView nameView;
    		public TextView countryView;
    		public RelativeLayout positionLayout;
    	}
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
	    	RankingViewHolder holder;
	    	
	        View v = convertView;
	        //1. Inflate the layout
	        if (v == null) {
	                LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                v = inflater.inflate(R.layout.listitem, null);
		    	
		    	holder = new RankingViewHolder();
		    	holder.positionView = (TextView) v.findViewById(R.id.posicionUsuario);
		    	holder.pointsView = (TextView) v.findViewById(R.id.puntosUsuario);
		    	holder.nameView = (TextView) v.findViewById(R.id.nombreUsuario);
		    	holder.countryView = (TextView) v.findViewById(R.id.paisUsuario);
		    	holder.positionLayout = (RelativeLayout) v.findViewById(R.id.layoutPosicionUsuario);
		    	
		    	v.setTag(holder);
	                
	        }
	        else {
	        	holder = (RankingViewHolder) v.getTag();
	        }
	        //2. Get the row
	        RankingEntry entry = items.get(position);
	        // A null entry leaves a recycled row showing whatever it held before.
	        if (entry != null) {
	        	holder.positionView.setText(entry.position);
	        	holder.pointsView.setText(entry.points);
	        	holder.nameView.setText(entry.name);
	        	holder.countryView.setText(entry.country);
	           
	             //si es el elemento de la lista del usuario actual cambio de color
	            if (entry.userId.equals(this.currentUserId)) {
	            	holder.positionLayout.setBackgroundResource(R.drawable.fondo_resultadosgameover_amarillo);
	        	}
	            else{
	            	// The plain background must be set here too, because a recycled row may still
	            	// carry the highlight from the current user's row.
	            	holder.positionLayout.setBackgroundResource(R.drawable.fondo_resultadosgameover);
	            }
	        }
	        return v;
        }

}
