/*
 * Parses one server record split on ";;": field 0 is the question, field 1 the correct answer, and
 * fields 1 to 4 become the options in random order; fewer than five fields throws, extra ones are
 * ignored.
 */
package com.melsara.whatsthatpicture;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Question {
	String question;
	String option1;
	String option2;
	String option3;
	String option4;
	String correctAnswer;
	
    public Question(String preguntaDelServer) {
		Log.v("TEST","Construyendo la instancia de Pregunta");
		String[] camposDelServer = preguntaDelServer.split(";;");

	    question = camposDelServer[0];
	    correctAnswer = camposDelServer[1];
	    String[] optionsArray = {camposDelServer[1], camposDelServer[2], camposDelServer[3], camposDelServer[4]}; 
	    List<String> optionsList = Arrays.asList(optionsArray);
	    // The list is backed by optionsArray, so shuffling reorders the array itself.
	    Collections.shuffle(optionsList);
	    optionsList.toArray(optionsArray);
	    option1 = optionsArray[0];
	    option2 = optionsArray[1];
	    option3 = optionsArray[2];
	    option4 = optionsArray[3];
	}
}
