/*
 * Keeps the quiz's lasting state in one SQLite file. That state is a bank of bilingual
 * multiple-choice entries keyed by picture names, each with a difficulty level, plus a wildcard
 * catalogue with availability flags, purchasable extras with costs and bought flags, a single
 * settings row for the player, and a log of games. The nested helper builds and seeds all five
 * tables the first time the file is opened. When an older schema version is found, it rebuilds the
 * wildcard and extras tables with new rows spliced in at fixed positions. Callers go through
 * DbManager: open() creates the helper and the one writable handle that every getter and setter
 * shares, and close() releases it. Purchases chain several calls: buyExtra marks one extras row
 * bought, then either raises the slot count through addWildcardSlot or switches on the matching
 * wildcard through activateWildcard.
 */
package com.melsara.whatsthatpicture;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Wraps the app's SQLite file. open() must be called before any getter or setter, and close()
 * when done. Getters return a default when no row is found: an empty string, 0 or an empty list.
 */
public class DbManager {
	
	/**
	 * The Context given to the constructor. open() hands it to the helper to locate the database
	 * file, and getCountry uses it to reach the telephony system service.
	 */
	private final Context context; 
	/**
	 * Created afresh by every open() call and closed by close(); it stays null on a new instance
	 * until open() runs.
	 */
	private DatabaseHelper dbHelper;
	/**
	 * The writable handle that every query, insert and update below goes through. It is assigned
	 * only in open(), so it is null on a new instance and refers to a closed handle after close().
	 */
	private SQLiteDatabase database;

	/**
	 * Only stores the context. No database work happens until open(), so building an instance
	 * never touches the file.
	 */
	public DbManager(Context ctx){ 

		this.context = ctx; 

		UpdateChecker.log("Construyendo instancia de DBManager");
	}

	/**
	 * Returns this so a caller can chain construction and opening in one expression. Any
	 * SQLException raised while the file is opened, created or upgraded propagates to the caller.
	 */
	public DbManager open() throws SQLException {
		// The name "wtpBD" selects the file and the version 2 decides which helper callback runs.
		// A missing file triggers onCreate, while a file stamped with a lower version triggers
		// onUpgrade(db, old, 2). Raising this number is how a future schema change reaches
		// onUpgrade.
		dbHelper = new DatabaseHelper(context, "wtpBD", null, 2);
		// getWritableDatabase is where the file is actually created or upgraded. The whole seed in
		// onCreate, including the full question bank, therefore runs inside this call the first
		// time the app opens the database, and that first call takes noticeably longer than later
		// ones.
		database = dbHelper.getWritableDatabase();

		return this;
	}

	public void close() {
		// Closing the helper also closes the database handle obtained from it, which is why isOpen
		// reports false afterwards. A later open() builds a new helper instead of reopening this
		// one.
		dbHelper.close();
	}

	/**
	 * Precondition: open() has run, since database is only set there. After close this reports
	 * false.
	 */
	public boolean isOpen(){
		final boolean isOpen;
		if (database.isOpen()){
			UpdateChecker.log("La BD ya está abierta");
			isOpen = true;
		}
		else{
			UpdateChecker.log("La BD estaba cerrada");
			isOpen = false;
		}

		return isOpen; 
	}

	/**
	 * Static nested, so it keeps no reference to the outer manager. The DDL strings are instance
	 * fields because both onCreate and onUpgrade use createWildcardsTable and createExtrasTable,
	 * which makes the two paths produce identical table definitions.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		//Definicion de tablas en la BD 

		//Guarda los datos de los juegos
		String createGamesTable="CREATE TABLE juegos (id INTEGER PRIMARY KEY, fecha_inicio DATE, " +
				"terminado INTEGER, fecha_fin DATE, preguntas_respondidas INTEGER)"; 

		//Guarda los comodines disponibles y su disponibilidad de compra (un 1 indica que esta a la venta)
		String createWildcardsTable="CREATE TABLE comodines (id INTEGER PRIMARY KEY, nombre_clave STRING, " +
				"string_id_nombre STRING, string_id_descrip STRING, disponible INTEGER)"; 

		//Guarda todos los datos globales al sistema
		String createSystemTable="CREATE TABLE sistema_general (id INTEGER PRIMARY KEY, id_mundial INTEGER, " +
				"nombre_usuario STRING, pais STRING, record INTEGER, puntos_disponibles INTEGER, slots_comodines INTEGER)"; 

		//Guarda los tipos de extra, su costo y la cantidad de veces que se pueden comprar 
		//(Comprado por defecto es 0 cuando empieza el juego)
		String createExtrasTable="CREATE TABLE extras (id INTEGER PRIMARY KEY, nombre_clave STRING, " +
				"costo INTEGER, comprado INTEGER)"; 

		//Guarda las preguntas 
		String createQuestionsTable="CREATE TABLE preguntas (id INTEGER PRIMARY KEY, pregunta_ES STRING, " +
		"pregunta_EN INTEGER, nivel INTEGER)"; 

		/**
		 * Passes its arguments through unchanged. open() always supplies the file name, a null
		 * cursor factory (the default cursors) and version 2.
		 */
		public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		/**
		 * Runs once, when the file does not exist yet: it creates the five tables, then seeds the
		 * wildcards, the settings row, the extras and the questions, in that order.
		 * SQLiteOpenHelper wraps this callback in a transaction and records the version only on
		 * success. An exception part way therefore leaves no half-seeded file, and the next open()
		 * tries the whole seed again.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.v("TEST", "Creando tablas en la BD");
			// All tables are created before any seeding insert below needs them. The order among
			// the five CREATE statements does not matter, since none of them references another
			// table.
			db.execSQL(createGamesTable);
			db.execSQL(createWildcardsTable);
			db.execSQL(createSystemTable);
			db.execSQL(createExtrasTable);
			db.execSQL(createQuestionsTable);

			//Inicializando la tabla de comodines (segun los nombres definidos en los strings)
			String[] comodines = new String[]{"borraropciones", "respuestasdeotros", "consejodeuncontacto", "comprarrespuesta", 
					"mastiempo", "doblerespuesta", "sacrificar", "omitirpregunta", "reciclarusado"};

			// The display-name and description arrays are parallel to the key array: index i of
			// these three plus comodinesDisponibles forms row i. Adding a wildcard means appending
			// to all four arrays at the same position, since the loop indexes them all by the key
			// array's length.
			String[] comodinesStringNombres = new String[]{"borrar_opciones_titulo", "respuestas_de_otros_titulo", 
					"consejo_amigo_titulo", "comprar_respuesta_titulo", "mas_tiempo_titulo", 
					"responder_dosveces_titulo", "sacrificar_comodin_titulo", "omitir_pregunta_titulo", 
					"reciclar_comodin_titulo"};
			String[] comodinesStringDescrip = new String[]{"borrar_opciones_descrip", "respuestas_de_otros_descrip", 
					"consejo_amigo_descrip", "comprar_respuesta_descrip", "mas_tiempo_descrip", 
					"responder_dosveces_descrip", "sacrificar_comodin_descrip", "omitir_pregunta_descrip", 
					"reciclar_comodin_descrip"};

			// Nine flags for nine keys. The first five wildcards start usable (1) and the last
			// four start locked (0). Those four keys (doblerespuesta, sacrificar, omitirpregunta,
			// reciclarusado) are also extras keys, and buying the matching extra flips the flag to
			// 1 through activateWildcard.
			int[] comodinesDisponibles = new int[]{1, 1, 1, 1, 1, 0, 0, 0, 0}; //inicialmente

			// The id column is left out of the INSERT, so SQLite assigns ids 1 to 9 in array
			// order. getWildcardAvailability reports flags in the order the rows come back, which
			// for this table follows those ids.
			for (int i = 0; i < comodines.length; i++) {
				// Every value is written quoted, including the integer flag. The INTEGER affinity
				// of disponible stores '1' and '0' as the numbers 1 and 0, which is what the
				// disponible>0 test in getWildcardAvailability compares against.
				db.execSQL("INSERT INTO comodines (nombre_clave, string_id_nombre, string_id_descrip, disponible) " +
						"VALUES ('"+comodines[i] + "', '" + comodinesStringNombres[i] + "', '" + comodinesStringDescrip[i] + 
						"', '" + comodinesDisponibles[i] + "')");
			}
			UpdateChecker.log("Se guardaron todos los comodines");

				//Se inicializa el sistena general con el id como 1, el id_mundial como 0, el nombre del usuario nulo, 
				//el pais del usuario nulo, el record de puntos nulo, los puntos disponibles en 0, y se le da al usuario
				//3 slots inciiales de comodines que puede llevar. 
			db.execSQL("INSERT INTO sistema_general (id, id_mundial, nombre_usuario, pais, record, " +
					"puntos_disponibles, slots_comodines) VALUES (1, 0, '', '', 0, 0, 3)");
			// The settings row inserted just above is the only row this code ever puts into
			// sistema_general, and it carries the explicit id 1. Every setter updates with "id=1"
			// and every getter reads the first row, so they all depend on this single row. Its
			// empty country makes getCountry fill in a value on first read. Its slot count of 3 is
			// what addWildcardSlot raises towards 5.
			UpdateChecker.log("Se guardaron los datos iniciales del sistena");

				//Se guardan los datos de los complementos extra.
			String[] clavesExtras = new String[]{"addcomodin", "addcomodin", "doblerespuesta", "sacrificar", 
					"omitirpregunta", "reciclarusado"};
			// Costs line up by index with clavesExtras: addcomodin twice at 45, doblerespuesta 20,
			// sacrificar 15, omitirpregunta 15, reciclarusado 30. addcomodin appears twice so it
			// can be bought two times. Starting from 3 slots, two purchases give 3 + 1 + 1 = 5,
			// exactly the ceiling addWildcardSlot enforces.
			int[] costos = new int[]{45, 45, 20, 15, 15, 30};
			// Every extra starts unbought. buyExtra and hasExtrasLeft only ever look for rows
			// whose comprado is 0, so these zeros are what make each row purchasable.
			int[] comprado = new int[]{0, 0, 0, 0, 0, 0}; //inicialmente
			// One row per array position, so the two addcomodin entries become two separate rows
			// with distinct ids. That is how buyExtra tracks each purchase of the same kind on its
			// own, marking one row per call.
			for (int i = 0; i < clavesExtras.length; i++) {
				// costo and comprado are quoted like the wildcard flags. The INTEGER affinity of
				// both columns stores them as numbers, so getExtraCost can read costo with getInt
				// and the comprado=? filters match.
				db.execSQL("INSERT INTO extras (nombre_clave, costo, comprado) VALUES ('"+clavesExtras[i] + 
						"', '" + costos[i] + "', '" + comprado[i] + "')");
			}
			UpdateChecker.log("Se guardaron los datos de los extras");

			//Guardando los datos de las preguntas 
			String[] preguntas_es = new String[]{
			"pic1;;Golden Gate Bridge (California);;Puente de Brooklyn (Nueva York);;Puente del Reloj de Sol (California);;Puente de Williamsburg (Nueva York)",
			"pic2;;Puente de Carlos (Praga);;Ponte Vecchio (Florencia);;Puente Oberbaum (Berlín);;Puente de los Suspiros (Venecia)",
			"pic3;;Willemstad, Curazao;;Venecia, Italia;;Marbella, España;;Kingston, Jamaica",
			"pic4;;Puente de la Reina Juliana (Curazao);;Puente Banpo (Corea del Sur);;Puente Henderson (Singapur);;Puente Oliveira (Brasil)",
			"pic5;;Estatua de la Libertad;;El Buda de Ushiku;;Estatua de la Gloria;;Estatua de la Victoria",
			"pic6;;Torre Eiffel;;El Techo de Berlín;;La Torre de Moscú;;Observatorio de Sydney",
			"pic7;;Museo del Louvre;;Pirámide del Vaticano;;Plaza de San Juan;;Palacio Real (Bruselas)",
			"pic8;;Ópera de Sidney;;Auditorio de Tenerife;;Catedral de Luxemburgo;;Torres de Santa Cruz",
			"pic9;;Plaza Cibeles (Madrid);;Plaza Neptuno (Madrid);;Plaza Dam (Amsterdam);;Plaza de la Concordia (Paris)",
			"pic10;;El Partenón;;Templo de Hera;;El Próstilo;;Templo de Zeus Olímpico",
			"pic11;;Atlantis Hotel;;Seaworld Resort;;Dolphin World Resort;;Oceanworld Hotel",
			"pic12;;Machu Picchu;;El Dorado;;Ruinas Mayas;;Ruinas Aztecas",
			"pic13;;Cataratas de Iguazu;;Cataratas del Amazonas;;Cataratas de la Gran Sabana;;Cataratas de Babilonia",
			"pic14;;El Tadj Mahall;;Palacio del Aga Khan;;Hawa Mahal;;Palacio Real de Mysore",
			"pic15;;Pirámides de Egipto;;Pirámides de Roma;;Pirámides del Vaticano;;Stonehenge",
			"pic16;;El Gran Cañón de Colorado;;Cañón Pilaya;;Cañon de Kali Gandaki;;Cañon del Colca",
			"pic17;;El Tesoro de Petra;;Las cuevas de Jordania;;Alto lugar del Sacrificio de Petra;;Tumbas Reales de Jordania",
			"pic18;;La Gran Muralla China;;El Fuerte Grande;;Los Muros del Emperador de Japón;;Muralla de Adriano, Inglaterra",
			"pic19;;Las Cataratas de Victoria;;El Salto Angel;;Cataratas de Iguazú;;Garganta del Diablo",
			"pic20;;La Gran Barrera de Coral;;Bora Bora;;El Arrecife Mesoamericano;;Arrecifes de Honduras",
			"pic21;;Portada de The Dark Side of the Moon;;Portada del Black Album, de Metallica;;Portada de Back In Black;;Logo de Led Zeppelin",
			"pic22;;Circuitos Integrados;;Chips de computadores portátiles;;Memorias de teléfonos inteligentes y dispositivos similares;;Amplificadores de sonido",
			"pic23;;Póster del Señor de la Guerra;;Pósters de Tiempos de Brujas;;Póster de Ghost Rider;;Póster de Cara a Cara",
			"pic24;;Póster de Identidad;;Póster de Fringe;;Póster de Los Otros;;Póster de Vidas Ajenas",
			"pic25;;Neytiri;;Avatar;;Eytukan;;Zoe Saldana",
			"pic26;;Coliseo Romano;;Coliseo de Atenas;;Anfiteatro Castrense;;Anfiteatro de Capua",
			"pic27;;Acueducto de Segovia (España);;Acueducto de Pont Du Gard (Francia);;Acueducto de Les Ferreres (España);;Acueducto de Spotelo (Italia)",
			"pic28;;Plaza del Palacio (San Petesburgo);;Plaza de San Pedro (El Vaticano);;Plaza de los Héroes (Budapest);;Plaza Rynek Glowny (Cracovia)",
			"pic29;;Burk al Arab (Emiratos Arabes);;Landmark Tower (Japón);;Menara Telekom (Malasia);;Kingdom Centre (Arabia Saudita)",
			"pic30;;Castillo de la Cenicienta (Estados Unidos);;Neuschwanstein (Alemania);;Chambord Castle (Francia);;Chenonceau Castle (Francia)",
			"pic31;;Potala Palace (China);;Buckingham Palace (Inglaterra);;Osaka Castle (Japón);;Hofburg Palace (Austria)",
			"pic32;;Bill Gates;;Jack Dorsey;;Steve Jobs;;Mark Zuckerberg",
			"pic33;;Elvis Presley;;Jimi Hendrix;;Little Richard;;Frank Zappa",
			"pic34;;Tower Bridge (Londres);;Richmond Bridge (Londres);;Westminster Bridge (Londres);;Brooklyn Bridge (Nueva York)",
			"pic35;;Torre de Belém (Lisboa);;Torre del Oro (Sevilla);;Torre de Bolonia (Italia);;Torre Azrieli (Israel)",
			"pic36;;Bart Simpson;;Homer Simpson;;Abraham J. Simpson;;Stewie Griffin",
			"pic37;;Stewie Griffin;;Bart Simpson;;Brian Griffin;;Tommy Pickles",
			"pic38;;Catedral de San Basilio (Moscú);;Castillo de la Bella Durmiente (Disneyland, París);;Catedral de Hallgrímskirkja (Islandia);;Museo de Estambul (Turquía)",
			"pic39;;Jeffrey J. Abrams;;Michael Emerson;;Damon L. Lindelof;;Carlton Cuse",
			"pic40;;Tren Transrapid (Shangai);;Tren AVE (España);;Tren Shinkansen (Japón);;Tren EUROTEM (Turquía)",
			"pic41;;La Ciudad de Angkor;;Ciudad de Palenque;;Mohenjo Daro;;Palmyra",
			"pic42;;Ciudad de Tanis;;Restos de El Dorado;;Ruinas de Jordania;;Mohenjo Daro",
			"pic43;;Antigua Ciudad de Palmyra;;Ciudad de Tanis;;Ruinas del Olimpo;;Restos del anfiteatro de Troya",
			"pic44;;Troya;;Fortaleza de Golconda;;Fuerte de Bard;;Castillo de Sant Ferran",
			"pic45;;Mohenjo Daro;;Ruinas de Jordania;;Ciudad de Palmyra;;Zimbabwe",
			"pic46;;Persépolis;;Ruinas de Troya;;Museo de Estambul;;Pilares de Atenas",
			"pic47;;Stonehenge;;Avebury;;Colina de Windmill;;Woodhenge",
			"pic48;;Avebury;;Stonehenge;;Woodhenge;;Colina de Windmill",
			"pic49;;Woodhenge;;Stonehenge;;Avebury;;Colina de Windmill",
			"pic50;;Ruinas Anasazi;;Ruinas de Jordania;;La Ciudad de Angkor;;Al Khazneh",
			"pic51;;El Amazonas (Sur América);;El Río Nilo (África);;Río Yangzi (China);;Río Amarillo o Huang He (China)",
			"pic52;;Cataratas del Niágara;;Cataratas del Amazonas;;Cataratas de Iguazú;;Cataratas de Babilonia",
			"pic53;;El salar de Uyuni;;Salar del Sahara;;Gran Lago Salado;;Salinas de Bonneville",
			"pic54;;Abu Simbel Temple;;Templo de Ra;;Templo de Osiris;;El Rammeseum",
			"pic55;;La bahía de Halong (Vietnam);;Parque Nacional Morrocoy (Venezuela);;La laguna Nuevo Mundo (Santa Cruz);;Mindelo Bay (Cabo Verde)",
			"pic56;;Isla Bora Bora;;La Isla de Pascua;;Islas Seychelles;;Islas Galápagos",
			"pic57;;Templos de Bagan (Burma);;Palacios de Vietnam;;Reino de Anawrahta;;Palacio de los Vientos (India)",
			"pic58;;Dunas del Sahara;;Medanos de Coro;;Gobi;;Desierto Australiano",
			"pic59;;Preikestolen (Noruega);;Wakatipu (Nueva Zelanda);;Molokai (Hawaii);;Los acantilados de Moher (Irlanda)",
			"pic60;;Étretat (Francia);;The White Cliffs of Dover (Inglaterra);;Acantilados de Bunda (Australia);;Cabo Girao (Madeira)",
			"pic61;;The White Cliffs of Dover (Inglaterra);;Molokai (Hawaii);;Croaghaun Cliff (Irlanda);;Acantilados de Paracas (Perú)",
			"pic62;;Santorini (Grecia);;Bo-Kapp (Ciudad del Cabo);;Sombrerete (Mexico);;Manarola (Italia)",
			"pic63;;Nyhavn (Copenhague);;Pelourinho (Brasil);;Kulusuk (Groenlandia);;Paris (Francia)",
			"pic64;;Pirámides de Teotihuacan (Mexico);;Ciudad Inca de Machu Picchu (Perú);;Zigurat de Ur (Irak);;Pirámides de Güimar (Tenerife)",
			"pic65;;Restos sumergidos de Yonaguni (Japón);;La muralla submarina de Hujing (Taiwán);;La ciudad sumergida Mega (Cuba);;La ciudad de Ys",
			"pic66;;El Antártico;;Ciudad Atlantis;;Puerto Ushuaia (Argentina);;Pasaje Drake",
			"pic67;;La Tierra desde El Mar de Smyth;;La Tierra desde El Mar de la Tranquilidad;;La Tierra desde el Cráter Primero;;La Tierra desde el Mons Agnes",
			"pic68;;El Altiplano Boliviano;;Altiplano Armenio;;Meseta del Tíbet;;Las Montañas Rocosas",
			"pic69;;Las Montañas Rocosas;;Meseta del Tíbet;;Cordillera Ártica;;Cordillera Jura",
			"pic70;;Alpes Japoneses;;El Himalaya;;Macizo de Altái;;Monte Heng (Shanxi)",
			"pic71;;Montes Urales (Rusia);;Pico Juiten (China);;Montes Huang (China);;Sistema Ibérico (España)",
			"pic72;;Cordilleras Béticas (España);;Fortaleza del Sur (Francia);;Khingan (China);;Monte Tai (China)",
			"pic73;;Cáucaso;;Sudetes;;Cordillera Verjoyansk (Rusia);;Los Apalaches (Canadá - Estados Unidos)",
			"pic74;;Sijote-Alin (Rusia);;Glosses Bluff (Australia);;Vredefort (Sur África);;Crater Kebira (Sahara)",
			"pic75;;Crater de Flagstaff (Arizona);;Crater Chicxulub (Yucatán);;Crater Manicouagan (Canadá);;Crater Kebira (Sahara)",
			"pic76;;Montes Nuba (Sudán);;Pueblo Basari de Togo (África Occidental);;Kavirondo (Kenia);;Shaona (Zimbawue)",
			"pic77;;Monte Everest (Nepal - China);;K2 (Pakistán-China);;Aconcagua (Argentina);;Tirich Mir (Pakistán)",
			"pic78;;Isla Bali;;Archipiélago malayo;;Islas de la Sonda;;Isla Peleng",
			"pic79;;Cristo del Corcovado (Brasil);;Cristo de la Concordia (Bolivia);;Cristo de las Noas (México);;Cristo de la Habana (Cuba)",
			"pic80;;Monte Rushmore (USA);;Las Montañas Rocosas (USA);;Isla de Pascua (Chile);;Puerta de Ishtar (Babilonia)",
			"pic81;;Puerta de Ishtar (Babilonia);;Puerta de Alcalá (España);;Arco de Narva (Rusia);;Arco de Louvre (Francias)",
			"pic82;;Arco de la Defensa (Francia);;Arco de Bruselas (Bélgica);;Puerta de la Victoria (Alemania);;Puerta Turban (Marruecos)",
			"pic83;;La Ciudad Prohibida (China);;Palacio Imperial (Tokio);;Palacio de Verano (China);;Palacio Real (Bangkok)",
			"pic84;;Arco de Miyajima (Japón);;Arco de Khiva (Uzbekistan);;Altar del Cielo (China);;Tumbas reales de la dinastía Josean (Corea del Sur)",
			"pic85;;Fuerte de Delhi (India);;Saryarka (Kazajistán);;Castillo Himeji (Japón);;Ciudadela de la Dinastía Ho (Vietnam)",
			"pic86;;Castillo Himeji (Japón);;Ciudadela de la Dinastía Ho (Vietnam);;Santuario shinto de Itsukushima (Japón);;Yin Xu (China)",
			"pic87;;James Bond;;The Pistols;;Servicio Secreto;;Los Intocables",
			"pic88;;Fiordo de Geiranger (Noruega);;Canal de Panamá;;Canal de Suez;;Río Amazonas (Brasil)",
			"pic89;;Ludwig van Beethoven;;Leonardo da Vinci;;Napoleón Bonaparte;;Giotto di Bondone",
			"pic90;;Palacio Imperial de Hofburg (Viena);;Teatro de la Ópera (París);;Palacio Real de Budapest;;Catedral de Florencia",
			"pic91;;Río Sena;;Río Hudson;;Río Danubio;;Río Volga",
			"pic92;;Basílica del Sagrado Corazón (París);;Catedral de Notre Dame (París);;Catedral de Colonia (Alemania);;Catedral de San Pablo (Londres)",
			"pic93;;Estación Espacial Internacional;;Telescopio espacial Hubble;;Estación rusa MIR;;Satélite METEOSAT",
			"pic94;;Rafael Nadal;;Novak Djokovic;;Roger Federer;;Jimmy Connors",
			"pic95;;T-800;;T-1000;;Skynet;;T-X",
			"pic96;;El Titanic;;Oasis of the Seas;;Freedom of the Seas;;Norwegian Epic",
			"pic97;;Godzilla;;King Kong;;La criatura de la Laguna Negra;;La mosca",
			"pic98;;Lost;;El Náufrago;;Tom Sawyer;;Shutter Island",
			"pic99;;Alyson Hannigan;;Pamela Fryman;;Nazanin Boniadi;;Cobie Smulders",
			"pic100;;Friends;;How I Met Your Mother;;Glee;;Modern Family",
			"pic101;;La Meca (Arabia Saudita);;Jeddah (Arabia Saudita);;Abu Dabi (Emiratos Arabes);;El Cairo (Egipto)",
			"pic102;;Picos Karstic;;Montañas Jura;;Cordillera de los Andes;;Picos Atlas",
			"pic103;;Islas Galápagos;;Islas Caimán;;Filipinas;;Cabo Verde",
			"pic104;;La Venus de Milo;;La Menina;;El nacimiento de Venus;;Afrodita",
			"pic105;;David;;Miguel Angel;;Goliat;;El Rey Sol",
			"pic106;;La Piedad;;La Resurrección;;La transfiguración de Santa Teresa;;El Rapto de Dafne",
			"pic107;;La Mona Lisa (La Gioconda);;Guernica;;La Venus de Milo;;Dafne",
			"pic108;;El Grito;;Guernica;;El Beso;;Los Girasoles",
			"pic109;;La Noche Estrellada;;La Última Cena;;Guernica;;Los Girasoles",
			"pic110;;Tron;;Matrix;;Hypercube;;Alien, el octavo pasajero",
			"pic111;;Volver al Futuro;;Un Viaje Alucinante;;Timecop;;Cypher",
			"pic112;;La Liga de la Justicia;;The Watchmen;;X-Men;;Los Increíbles",
			"pic113;;Fenomenoide;;Pinky;;El Antifaz;;Capitán Centella",
			"pic114;;El Club de los Cinco (The Breackfast Club);;Salvados por la Campana;;American Pie;;10 Razones Para Odiarte",
			"pic115;;El Padrino;;Los Soprano;;Casablanca;;Lo Que El Viento se Llevó",
			"pic116;;Póker;;Full House;;Escalera de Color;;Color",
			"pic117;;Waterloo: Two;;Poker Sympathy;;A Bold Bluff;;One to Tie Two to Win",
			"pic118;;Abraham Lincoln;;George Washington;;James Buchanan;;Thomas Jefferson",
			"pic119;;Casablanca;;Lo que el Viento se Llevó;;La Novicia Rebelde;;Por Quién Doblan las Campanas",
			"pic120;;El Halcón Milenario;;Starfighter;;El Enterprise;;Battlestar Galactica",
			"pic121;;HAL 9000;;T-800;;R2D2;;Número 5",
			"pic122;;E.T.;;Super 8;;Area 51;;They Live",
			"pic123;;Corazón Valiente (Braveheart);;El Patriota;;300;;Robin Hood",
			"pic124;;Psicosis;;El Exorcista;;Dracula;;Audition",
			"pic125;;El Sexto Sentido;;Poltergeist;;El Resplandor;;El Buen Hijo",
			"pic126;;Desalojo de los asentamientos (Cisjordania);;Protestas contra la inmolación de Mohamed Bouazizi (Túnez);;Protestas contra el gobierno (Kuwait);;Protestas contra la oligarquía y corrupción (Libia)",
			"pic127;;China (1989);;Vietnam (1974);;Sur Corea (1968);;Kuwait (1994)",
			"pic128;;Construcción del Rockefeller Center (Nueva York);;Construcción del Empire State (Nueva York);;Construcción de la Torre Eiffel (Paris);;Construcción del Tower Bridge (Londres)",
			"pic129;;La Caida del Muro de Berlin;;Revolución egipcia por la crisis política;;Protestas en Chile por la crisis de la educación chilena;;Revoluciones durante el golpe de estado de Venezuela (1992)",
			"pic130;;Abbey Road;;Oxford Street;;Harley Street;;Park Lane",
			"pic131;;Marilyn Monroe;;Gene Tierney;;Audrey Hepburn;;Ava Gardner",
			"pic132;;Llegada del hombre a la luna (1969);;Llegada del hombre a la luna (1971);;Llegada del hombre a la luna (1972);;Llegada del hombre a la luna (1967)",
			"pic133;;Madre implora por el arresto de su hijo (Sur Corea, 1987);;Guerra Civil de Sri Lanka (2007);;Guerra en el noroeste de Pakistán (2004);;Insurgencia en Jammu y Cachemira (India, 1989)",
			"pic134;;Bandera de Escocia;;Bandera de Inglaterra;;Bandera de Noruega;;Bandera de Suecia",
			"pic135;;Inauguración del Mundial de FIFA 2010;;Inauguración del Mundial de FIFA 2006;;Inauguración de los Juegos Olímpicos 2008;;Inauguración de los Juegos Olímpicos 2004",
			"pic136;;Inauguración del Mundial de FIFA 2006;;Inauguración del Mundial de FIFA 2010;;Inauguración de los Juegos Olímpicos 2008;;Inauguración de los Juegos Olímpicos 2004",
			"pic137;;Inauguración de los Juegos Olímpicos Barcelona 92;;Inauguración de los Juegos Olímpicos Los Angeles 84;;Inauguración de los Juegos Olímpicos Pekín 08;;Inauguración de los Juegos Olímpicos Sídney 2000",
			"pic138;;Roger Waters en su concierto The Wall Live;;David Gilmour en su concierto en el Live 8;;James Hetfield durante la gira Death Magnetic Tour;;Bruce Dickinson durante la gira Somewhere Back in Time",
			"pic139;;Alf;;E.T.;;Paul;;Chewie",
			"pic140;;Glaciar Perito Moreno (Argentina);;Cordillera Blanca (Perú);;Vatnajokkul (Islandia);;Barrera de Hielo de Ross",
			"pic141;;La Mezquita Azul (Turquía);;Mezquita Pul-e Chishti (Afganistan);;Mezquita de Ketchoua (Argelia);;Mezquita Sultan Hassan (Egipto)",
			"pic142;;Mezquita Al-Azhar (Egipto);;Cheraman Juma Masjid (India);;Masjid Raya Baiturrahman (Indonesia);;Mezquita Istiqlal (Indonesia)",
			"pic143;;Masjid Raya Baiturrahman (Indonesia);;Cheraman Juma Masjid (India);;Mezquita Al Askari (Iraq);;Taj Mahal (India)",
			"pic144;;Cuevas de Carlsbad (Estados Unidos);;Gruta de las Maravillas (España);;Cueva Jewell ( Estados Unidos);;Cuevas de Mogao (China)",
			"pic145;;El Big Ben (Londres);;La Torre del Reloj (París);;El Obelisco (Praga);;El Reloj Mundial (Berlín)",
			"pic146;;Carnavales de Río;;Carnavales de Colombia;;Desfiles Peruanos;;Desfiles de Semana Santa de Argentina",
			"pic147;;Encierros de San Fermín;;Carnaval del Toro;;Emboladoras de Valencia;;Encierros de Cuéllar",
			"pic148;;Estadio Camp Nou (Barcelona);;Estadio Santiago Bernabeu (Madrid);;Estadio Giuseppe Meazza (Milán);;Estadio Parque de los Príncipes (París)",
			"pic149;;Circuito de Mónaco;;Circuito de Estambul;;Circuito Paul Ricard;;Fuji Speedway",
			"pic150;;Arrozales en terrazas de las cordilleras de Filipinas;;Arrozales de Yunnan (China);;Montaña de terrazas de arrozales (Yuanyang);;Campos de Oro (Boracay Island)",
			"pic151;;Venecia;;Florencia;;Empuriabrava;;Mónaco",
			"pic152;;Capadocia (Turquía);;Aksaray (Turquía);;Los Picos Cónicos (Sudán);;Picos Karsimir (Sudán)",
			"pic153;;Moái de la Isla de Pascua;;Moái de los Archipiélagos Galápagos;;Stonehenge Chileno;;Pukao de la Isla de Pascua",
			"pic154;;El Vaticano;;Roma;;Atenas;;San Petesburgo",
			"pic155;;Río de Janeiro;;Isla de Margarita;;Marbella (España);;Aruba",
			"pic156;;El Potala (Tíbet);;Palacio de Verano (Pekín);;Antiguo Palacio de Verano (Pekín);;Palacio Mukden (Shenyang)",
			"pic157;;La Ciudad Maya de Chichen Itza;;El Dorado;;Pirámides Aztecas;;La Ciudad Inca de Machu Picchu",
			"pic158;;Parque Nacional Yellowstone (Estados Unidos);;Parque Nacional Canaima (Venezuela);;Parque Natural Sierra Norte (España);;Parque Nacional de Nairobi (Kenya)",
			"pic159;;Calzada del Gigante (Irlanda del Norte);;Delicate Arch (Estados Unidos);;Ko Tapu (Tailandia);;La Roca de Oro (Birmania)",
			"pic160;;Karlu Karlu (Australia);;The Cheesewring (Reino Unido);;Brimham Rock (Inglaterra);;The Externsteine (Alemania)",
			"pic161;;Perce Rock (Canadá);;Karlu Karlu (Australia);;Brimham Rock (Inglaterra);;Amah Rock (Hong Kong)",
			"pic162;;Pico Mitre (Nueva Zelanda);;Annapurna (Nepal);;Nanga Parbat (Pakistán);;Montaña Lhotse (Nepal)",
			"pic163;;La Capilla Sixtina;;Catedral Las Lajas;;La Sagrada Familia;;Catedral de San Basilio",
			"pic164;;Lo que el Viento se Llevó;;Casablanca;;Los Puentes de Madison;;La Vida es Bella",
			"pic165;;Alcatraz;;Isla del Diablo;;Castillo Elmina;;Cháteau dIf",
			"pic166;;Inception;;Matrix;;El Cubo;;The Twilight Zone",
			"pic167;;William Shakespeare;;W. A. Mozart;;Alejandro Dumas;;Casio de Parma",
			"pic168;;J.K. Rowling;;Stephanie Meyer;;Eleanor Parker;;Elizabeth Taylor",
			"pic169;;J.R.R. Tolkien;;Orson Scott Card;;Miguel de Cervantes;;Terry Pratchett",
			"pic170;;El Quijote de la Mancha;;El Silmarillion;;El Rey Arturo;;El Hidalgo Aventurero",
			"pic171;;Woody Allen;;Clint Eastwood;;Heath Ledger;;Roger Sterling",
			"pic172;;George Lucas;;J.R.R. Tolkien;;Roger Sterling;;Eric Kripke",
			"pic173;;Frank Sinatra;;Harrison Ford;;Ringo Star;;Scot McCreery",
			"pic174;;Michael Jackson;;Ray Charles;;Jimmy Whitterspoon;;Brownie McGhee",
			"pic175;;Eiji Aonuma;;Satoru Iwata;;Shigeru Miyamoto;;Koji Kondo",
			"pic176;;La Mezquita de Hassan II (Marruecos);;Mezquita de Córdoba (España);;Mezquita de Xian (China);;Mezquita de Alabastro (El Cairo)",
			"pic177;;Florencia (Italia);;Venecia (Italia);;Rotterdam (Holanda);;Copenhague (Dinamarca)",
			"pic178;;Santa María del Fiore (Florencia);;Basílica de San Marcos (Venecia);;Catedral de Salerno (Salerno);;Catedral de Milán (Milán)",
			"pic179;;El Castillo de Versalles (Francia);;Palacio Real (España);;Castillo Hluboká (República Checa);;Palacio de Buckingham (Londres)",
			"pic180;;Palacio de Mysore (India);;Castillo Lichtenstein (Alemania);;Palacio Belvedere (Austria);;Palacio de Vaux-le-Vicomte (Francia)",
			"pic181;;Palacio Episcopal de Astorga (España);;Castillo Hluboká (República Checa);;Castillo de Cheverny (Francia);;Palacio de Topkapi (Turquía)",
			"pic182;;Los Meteoros (Grecia);;Ko Tapu (Tailandia);;Arbol de Piedra (Bolivia);;Hanging Rock (Rusia)",
			"pic183;;Mont Saint-Michel (Francia);;Kilimanjaro (Tanzania);;Makalu (Nepal);;Monte Nanga Parbat (Pakistán)",
			"pic184;;Templo del Buda de Esmeralda (Tailandia);;Palacio de Topkapi (Turquía);;Monasterio Dorado de China;;Emperor Palace (Japón)",
			"pic185;;Varanasi (India);;Nagpur (India);;Bangkok (Tailandia);;Raygon (Tailandia)",
			"pic186;;Jiuzhaigou River (China);;Río Yenisei (Rusia);;Río São Francisco (Brasil);;Río Chindwin (Birmania)",
			"pic187;;Isla Komodo (Indonesia);;Kaui (Hawaii);;Lanai (Hawaii);;Guam",
			"pic188;;El Salto Angel (Venezuela);;Catarata de Gocta (Perú);;Tugela Falls (Sudáfrica);;Cataratas de Iguazú (Argentina y Brasil)",
			"pic189;;Islas Eolias;;Dunk Island;;Maui;;Isla Ellesmere",
			"pic190;;Capri (Italia);;Isla Norte (Nueva Zelanda);;Taiwán;;Isla Trinidad (Trinidad y Tobago)",
			"pic191;;Parque de Plitvice (Croacia);;Parque Nacional de Simen (Etiopía);;Parque Nacional Egmont (Nueva Zelanda);;Parque Nacional de Fiordland (Nueva Zelanda)",
			"pic192;;Castillo Neuschwanstein (Alemania);;Catedral de Reims (France);;Palacio de Topkapi (Turquía);;Palacio de los Reyes (Gales)",
			"pic193;;El monolito gigante de Uluru (Australia);;Half Dome (Estados Unidos);;El Cheesewring (Reino Unido);;Preikestolen (Noruega)",
			"pic194;;Hyams Beach (Australia);;Koekohe Beach (Nueva Zelanda);;Mambo Beach (Antillas Holandesas);;Playa Blanca (Bora Bora)",
			"pic195;;Isla La Digue (Islas Seychelles);;Maui (Hawaii);;Hyams Beach (Australia);;Similan (Tailandia)",
			"pic196;;Las Vegas;;Nueva York;;Paris;;Barcelona",
			"pic197;;La pagoda de Shwedagon (Myanmar);;Catedral de Reims (Francia);;Palacio de Topkapi (Turquía);;Changdeokgung (Corea del Sur)",
			"pic198;;Baalbek (Líbano);;Babilonia (Iraq);;Ruinas de Ayutthaya (Tailandia);;Ruinas de Tikal (Guatemala)",
			"pic199;;Ruins of Tikal (Guatemala);;Ruinas de Ayutthaya (Tailandia);;Baalbek (Líbano);;El Tajin (Mexico)",
			"pic200;;Talisay City (Filipinas);;Ruinas de Palmira (Siria);;Ruinas de Ayutthaya (Tailandia);;Ruina Copán (Honduras)",
			"pic201;;El Tajin (Mexico);;Ruina Copán (Honduras);;Ruinas de Tikal (Guatemala);;Templo de Kukulcán (Chichén Itzá, Mexico)",
			"pic202;;Kennedy Space Center;;Cosmódromo de Baikonur;;Cosmódromo de Plesetsk;;Puerto Espacial Europeo de Kourou",
			"pic203;;Googleplex (California);;Edificios de Microsoft (Washington);;Datacenter de Facebook (California);;Planta de microprocesadores de Intel (Costa Rica)",
			"pic204;;El Palacio de Invierno (Rusia);;El palacio de Buckingham (Inglaterra);;Palais Bourbon (Francia);;Palacio de Scone (Escocia)",
			"pic205;;Las Torres Petronas (Malasia);;Las Torres Gemelas de Tokyo (Japón);;Torre Reforma (Mexico);;El Emirates Towers Complex (Dubai)",
			"pic206;;El Emirates Towers Complex (Dubai);;Las Torres Petronas (Malasia);;Torre Perla Oriental (Shangai);;Torre Jim Mao (Shangai)",
			"pic207;;Torre Perla Oriental (Shangai);;Torre Reforma (Mexico);;Torre Oskantino (Moscú);;Torre Juche (Pyongyang)",
			"pic208;;Cantando Bajo la Lluvia;;Sombrero de Copa;;En Alas de la Danza;;Ellos y Ellas",
			"pic209;;El Cairo;;Dublín;;Melbourne;;Marrakech",
			"pic210;;Playa de Esauria (Marruecos);;Playa Isquimal (Marrakech);;Playa Verde (Pakistán);;Jeshile Plazh (Estonia)",
			"pic211;;Costa de Eusaria (Marruecos);;Límites de El Congo;;Cabinda (Angola);;Playa de Baidoa (Somalia)",
			"pic212;;Pearl Harbour;;CFB Halifax;;Aitos Logistics Center;;Black Sea Fleet",
			"pic213;;Udayagiri-Khandagiri (India);;Cabinda (Angola);;Chaitya y viharas (India);;Ciudadela de Chellah (Marruecos)",
			"pic214;;Thelma y Louise;;Léon El Profesional;;The Dukes of Hazzard;;Grande",
			"pic215;;2001: Una Odisea en el Espacio;;Star Wars: El Imperio Contraataca;;Serenity;;Star Trek II",
			"pic216;;Cadena Perpetua;;The Notebook;;American Gangster;;American History X",
			"pic217;;El Resplandor;;Tesis;;El Último Escalón;;Below",
			"pic218;;El Discurso del Rey;;Pozos de Ambición;;El Precio de la Verdad;;Shooting Dogs",
			"pic219;;Anchors Aweigh;;American Graffit;;Tom & Jerry Musical;;Buenas Noches y Buena Suerte",
			"pic220;;Atrápame Si Puedes;;American Gangster;;Truman Capote;;Casino",
			"pic221;;La Milla Verde;;Brick;;Paranoid Park;;Clockers (Camellos)",
			"pic222;;John McClane;;Jack Bauer;;James Doakes;;Zeus Carver",
			"pic223;;Mad Men;;El Ala Oeste de la Casa Blanca;;Nip/Tuck;;Big Love",
			"pic224;;Atrapado en el Tiempo;;Volver al Futuro;;Family Man;;Más Extraño que la Ficción",
			"pic225;;El Fantasma de la Opera;;Moulin Rouge;;Burlesque;;Closer",
			"pic226;;Póster de En la Cuerda Floja;;Póster de Una Vez;;Póster de Shine;;Póster de Corazón Rebelde",
			"pic227;;Póster de Sweeney Todd;;Póster de El Hombre Lobo;;Póster de Exorcismo en Connecticut;;Póster de Infectados",
			"pic228;;Póster de Cloverfield;;Póster de El Día Después de Mañana;;Póster de Batalla Los Angeles;;Póster Gattaca",
			"pic229;;Póster de La Naranja Mecánica;;Póster de Érase una vez en América;;Póster de American History X;;Póster de Trainspotting",
			"pic230;;Forrest Gump;;Up In The Air;;El Lector;;El Diario de Noa (The Notebook)",
			"pic231;;American Beauty;;America Pie;;Sex And The City;;Réquiem Por un Sueño",
			"pic232;;El Diario de Noa (The Notebook);;Dear John;;Noviembre Dulce;;Posdata: Te Quiero",
			"pic233;;Rocky;;El Luchador;;The Fighter;;El Último Asalto",
			"pic234;;La Comunidad del Anillo;;Las Dos Torres;;El Retorno del Rey;;El Cofre del Hombre Muerto",
			"pic235;;Lost In Translation;;Closer;;Vicky Cristina Barcelona;;Two Lovers",
			"pic236;;Steven Spielberg;;Woody Allen;;Clint Eastwood;;James Cameron",
			"pic237;;Sergey Brin y Larry Page;;Bill Gates y Steve Jobs;;Mark Zuckerberg y Eduardo Saverin;;John Lennnon y Paul McCartney",
			"pic238;;Harry el Sucio;;La lista Negra;;Ruta Suicida;;Impacto Súbito",
			"pic239;;George Clooney;;Marlon Brando;;Tom Hanks;;Clint Eastwood",
			"pic240;;Tom Hanks;;George Clooney;;Al Paccino;;Antonio Banderas",
			"pic241;;Ralph Fiennes;;Javier Bardem;;John Malkovich;;Russell Crowe",
			"pic242;;Russell Crowe;;John Malkovich;;Pierce Brosnan;;Javier Bardem",
			"pic243;;Rachel Bilson;;Mischa Barton;;Melinda Clarke;;Kelly Rowan",
			"pic244;;The O.C.;;Greek;;Private Practice;;90210",
			"pic245;;Renée Zellweger;;Natalie Portman;;Jennifer Connelly;;Gwyneth Paltrow",
			"pic246;;Natalie Portman;;Gwyneth Paltrow;;Hilary Swank;;Estella Warren",
			"pic247;;Shania Twain;;Sheryl Crow;;Avril Lavigne;;Alanis Morissette",
			"pic248;;Eric Clapton;;Van Morrison;;Neil Young;;Bruce Springsteen",
			"pic249;;Bob Dylan;;Robbie Williams;;Carlos Santana;;Tom Petty",
			"pic250;;The Police;;The Rolling Stones;;The Doors;;The Clash",
			"pic251;;La Primera Fotografía (Francia, 1826);;La Primera Fotografía (San Francisco, 1819);;La Primera Fotografía (Alemania, 1832);;La Primera Fotografía (Austria, 1821)",
			"pic252;;Terremoto de San Francisco (1906);;Terremoto de Chile (1960);;Terremoto de Rusia (1952);;Terremoto de Banda (Indonesia, 1938)",
			"pic253;;Niños mineros (Pennsylvania, 1910);;Niños mineros (San Francisco, 1918);;Niños mineros (Wisconsin, 1914);;Niños mineros (New Mexico, 1921)",
			"pic254;;Fin de la Segunda Guerra Mundial;;Fin de la Primera Guerra Mundial;;Fin de Batalla de Trafalgar;;Fin de la Guerra del Pacífico",
			"pic255;;Soldados alemanes (Primera Guerra Mundial);;Soldados franceses (Primera Guerra Mundial);;Soldados franceses (Segunda Guerra Mundial);;Soldados alemanes (Segunda Guerra Mundial)",
			"pic256;;Huella en la luna (1969);;Huella en la luna (1967);;Huella en la luna (1970);;Huella en la luna (1971)",
			"pic257;;Día D;;Día H;;Día N;;Día X",
			"pic258;;Intento de asesinato del presidente Ronald Reagan (1981);;Intento de asesinato del presidente Richard Nixon (1974);;Intento de asesinato del presidente Gerald Ford (1975);;Intento de asesinato del presidente Jimmy Carter (1979)",
			"pic259;;Declaración de la Independencia de Estados Unidos;;Firma del Tratado de Versalles;;Firma del Tratado de Varsovia;;Firma de Pacto Ribbentrop-Mólotov",
			"pic260;;La Imprenta de Gutenberg;;La imprenta románica;;El primer periódico mundial;;Impresión con la noticia del comienzo de la Primera Guerra Mundial",
			"pic261;;El primero estudio fotográfico (1893);;El primero estudio fotográfico (1875);;El primero estudio fotográfico (1889);;El primero estudio fotográfico (1862)",
			"pic262;;Autobús con refugiados palestinos (1995);;Prisioneros de Vietnam (1973);;Prisioneros de la Guerra del Golfo (1991);;Desertores alemanes en la Primera Guerra Mundial (1936)",
			"pic263;;Guerra del Líbano;;Terremoto de Chile;;Terremoto de Haití;;Guerra civil de Uganda",
			"pic264;;Prisionero alemán encuentra a su hija en la Segunda Guerra Mundial;;Hija se despide de su padre antes de partir, Francia durante la Segunda Guerra Mundial;;Hija protesta contra la detención de su padre judío por los alemanes en la Segunda Guerra Mundial;;Niña herida por fuego aliado durante la Segunda Guerra Mundial",
			"pic265;;Fernando Alonso;;Michael Schumacher;;Lewis Hamilton;;Jochen Rindt",
			"pic266;;Ex jugadores del Real Madrid;;Ex jugadores de la Juventus;;Ex jugadores del Inter de Milán;;Ex jugadores del F.C. Barcelona",
			"pic267;;Tiger Woods;;Robert Tyre Jones;;Jack William Nicklaus;;Donald Gale",
			"pic268;;Wilfred;;Paul;;Hachi;;Barry",
			"pic269;;Anna Kournicova;;Serena Williams;;Nicole Vaidisova;;Caroline Wozniacki",
			"pic270;;Daniela Hantuchova;;Maria Sharapova;;Anna Ivanovic;;Anna Kournicova",
			"pic271;;Charlie Brown;;Snoopy;;Joe Cool;;Linus van Pelt",
			"pic272;;Randy Barnes;;Colette Besson;;Yuriy Bilonog;;Renate Stecher",
			"pic273;;Golden Globe Award;;Trofeo del Mundial de Fútbol;;La Copa Ryder;;La Copa Stanley",
			"pic274;;Los trofeos del Winbledon;;La Urna de Cenizas;;La Copa Amerricas;;La Copa Stanley",
			"pic275;;Tailandia;;Indonesia;;Isla de Bali;;Hawaii",
			"pic276;;Queen;;Foreigner;;Led Zeppelin;;The Rolling Stones",
			"pic277;;Alfa Romeo Brera;;Alfa Romeo Spider;;Alfa Romeo Giulietta;;Alfa Romeo Arna",
			"pic278;;Vauxhall;;Morris Mini Minor;;Rover;;Lancia Beta",
			"pic279;;Ryan International Airlines (2004);;Malaysia Airlines (2006);;Air France (2008);;American Airlines (2008)",
			"pic280;;Malaysia Airlines (2004);;Air France (2008);;Cathay Pacific Airways (1998);;TAM Airlines (2001)",
			"pic281;;Princess Juliana International Airport (St. Marteen);;Aeropuerto Internacional de Rio de Janeiro (Brasil);;Aeropuerto Internacional Playa de Oro (Mexico);;Aeropuerto de Guarulhos (Brasil)",
			"pic282;;Cabina de un ATR 72-202;;Cabina de un Airbus A380;;Cabina de un Airbus A310;;Cabina de un Boeing 247",
			"pic283;;Big Fish;;Largo Fin de Semana;;La Historia Intermibale;;Dentro del Laberinto",
			"pic284;;Ciudad del Cabo (Sudáfrica);;Hong Kong (China);;Shangai (China);;Tokio (Japón)",
			"pic285;;Los Prados de Hadas (Pakistán);;El Monte Everest desde el lado de Nepal;;Sognafjord (Noruega);;El Pico Estacionario (Japón)",
			"pic286;;Valle de Yosemite (California);;Parque Nacional Yellowstone (Wyoming);;Las Rocosas de Canadá;;Parque Nacional Jasper (Canadá)",
			"pic287;;Monte Andrómeda (Canadá);;Parque Nacional Yellowstone (Wyoming);;Harriman Fjord (Alaska);;Glaciar Matanuska (Alaska)",
			"pic288;;Laguna Glaciar Sorata (Bolivia);;Laguna Glaciar Sorata (Noruega);;Laguna Glaciar Sorata (Nepal);;Laguna Glaciar Sorata (Alaska)",
			"pic289;;Frankfurt (Alemania);;Mar del Plata (Argentina);;Sydney (Australia);;Londres (Inglaterra)",
			"pic290;;Budapest (Hungría);;Berlín (Alemania);;Bremen (Alemania);;París (Francias)",
			"pic291;;Kuala Lumpur (Malasia);;Tokio (Japón);;Shangai (China);;Bremen (Alemania)",
			"pic292;;Bruges (Francia);;Venecia (Italia);;Rotterdam (Holanda);;Herning (Dinamarca)",
			"pic293;;Delft (Holanda);;Herning (Dinamarca);;Fort Lauderdale;;Birmingham (Gran Bretaña)",
			"pic294;;David Schwimmer;;Matt LeBlanc;;Matthew Perry;;James Michael Tyler",
			"pic295;;Memento;;Seven;;El Club de la Lucha;;Following",
			"pic296;;Scott Pilgrim;;Escuela de Rock;;This Is Spinal Tap;;Wayne's World",
			"pic297;;El Viaje de Chihiro;;La Princesa Mononoke;;El Castillo Ambulante;;Pòrco Rósso",
			"pic298;;Toro Salvaje;;Rocky;;Huracán Carter;;Titanes: Hicieron Historia",
			"pic299;;La Isla;;Pitch Black;;El 6º día;;Perseguido",
			"pic300;;El Equipo A;;Magnum P.I.;;Hawaii 5-0;;Kojak",
			"pic301;;Chuck Norris;;Jack Bauer;;McGyver;;Rambo"};

			// The English bank must stay index-aligned with the Spanish one: entry i of each array
			// lands in the same row, in pregunta_ES and pregunta_EN respectively. Each entry is
			// one string made of a picture key followed by four answer options, all separated by
			// ";;". For example, "pic5;;Statue of Liberty;;The Buddha of Ushiku;;Statue of
			// Glory;;Statue of Victory" splits into five fields. Both languages use the same
			// picture key at the same index, and this class stores the string whole and never
			// splits it.
			String[] preguntas_en = new String[]{
			"pic1;;Golden Gate Bridge (California);;Brooklyn Bridge (New York);;Sundial Bridge (California);;Williamsburg Bridge (New York)",
			"pic2;;Charles Bridge (Prague);;Ponte Vecchio (Florence);;Oberbaum Bridge (Berlin);;Bridge of Sighs (Venice)",
			"pic3;;Willemstad, Curacao;;Venice, Italy;;Marbella, Spain;;Kingston, Jamaica",
			"pic4;;Queen Juliana Bridge (Curacao);;Banpo Bridge (South Korea);;Henderson Bridge (Singapore);;Bridge Oliveira (Brazil)",
			"pic5;;Statue of Liberty;;The Buddha of Ushiku;;Statue of Glory;;Statue of Victory",
			"pic6;;Eiffel tower;;Roof of Berlin;;The Tower of Moscow;;Sydney Observatory",
			"pic7;;Louvre Museum;;Vatican Pyramid;;St. John Plaza;;Royal Palace (Brussels)",
			"pic8;;Sydney Opera House;;Auditorium of Tenerife;;Cathedral of Luxembourg;;Towers of Santa Cruz",
			"pic9;;Plaza Cibeles (Madrid);;Plaza Neptuno (Madrid);;Dam Square (Amsterdam);;Place de la Concorde (Paris)",
			"pic10;;The Parthenon;;Temple of Hera;;The Prostyle;;Temple of Olympian Zeus",
			"pic11;;Atlantis Hotel;;Seaworld Resort;;Dolphin World Resort;;Oceanworld Hotel",
			"pic12;;Machu Picchu;;El Dorado;;Mayan Ruins;;Aztec Ruins",
			"pic13;;Iguazu Falls;;Amazon Falls;;Falls of the Gran Sabana;;Babylon Waterfalls",
			"pic14;;The Tadj Mahall;;Aga Khan Palace;;Hawa Mahal;;Mysore Royal Palace",
			"pic15;;Pyramids of Egypt;;Pyramids of Rome;;Pyramids of the Vatican;;Stonehenge",
			"pic16;;The Grand Canyon;;Canyon Pilaya;;Kali Gandaki Canyon;;Colca Canyon",
			"pic17;;The Treasury at Petra;;The caves of Jordan;;High place of Sacrifice, Petra;;Royal Tombs of Jordan",
			"pic18;;The Great Wall of China;;The Big Fort;;The walls of the Emperor of Japan;;Hadrian's Wall, England",
			"pic19;;Victoria Falls;;The Salto Angel;;Iguazu Falls;;Devil's Throat",
			"pic20;;The Great Coral Reef;;Bora Bora;;The Mesoamerican Reef;;Honduras Reef",
			"pic21;;The Dark Side of the Moon Cover;;Metallica's Black Album Cover;;Back In Black Cover;;Led Zeppelin's Logo",
			"pic22;;.Integrated Circuits;;Chips for notebooks;;Memories of smartphones and similar devices;;Sound amplifiers",
			"pic23;;Lord of War Poster;;Season of the Witch Poster;;Ghost Rider Poster;;Face/Off Poster",
			"pic24;;Identity Poster;;Fringe Poster;;The Others Poster;;Taking Lives Poster",
			"pic25;;Neytiri;;Avatar;;Eytukan;;Zoe Saldana",
			"pic26;;Roman Colosseum;;Coliseum in Athens;;Castrense Amphitheatre;;Amphitheatre of Capua",
			"pic27;;Aqueduct of Segovia (Spain);;Aqueduct Pont Du Gard (France);;Les Ferreres Aqueduct (Spain);;Spotelo Aqueduct (Italy)",
			"pic28;;Palace Square (Saint Petersburg);;St. Peter's Square (Vatican);;Heroes' Square (Budapest);;Glowny Rynek Square (Krakow)",
			"pic29;;Burk Al Arab (Arab Emirates);;Landmark Tower (Japan);;Menara Telekom (Malaysia);;Kingdom Centre (Saudi Arabia)",
			"pic30;;Cinderella Castle (USA);;Neuschwanstein (Germany);;Chambord Castle (France);;Chenonceau Castle (France)",
			"pic31;;Potala Palace (China);;Buckingham Palace (England);;Osaka Castle (Japan);;Hofburg Palace (Austria)",
			"pic32;;Bill Gates;;Jack Dorsey;;Steve Jobs;;Mark Zuckerberg",
			"pic33;;Elvis Presley;;Jimi Hendrix;;Little Richard;;Frank Zappa",
			"pic34;;Tower Bridge (London);;Richmond Bridge (London);;Westminster Bridge (London);;Brooklyn Bridge (New York)",
			"pic35;;Torre de Belém (Lisbon);;Torre del Oro (Sevilla);;Tower of Bologna (Italy);;Azrieli Tower (Israel)",
			"pic36;;Bart Simpson;;Homer Simpson;;Abraham J. Simpson;;Stewie Griffin",
			"pic37;;Stewie Griffin;;Bart Simpson;;Brian Griffin;;Tommy Pickles",
			"pic38;;St. Basil's Cathedral (Moscow);;Sleeping Beauty Castle (Disneyland Paris);;Hallgrímskirkja Cathedral (Iceland);;Museum in Istanbul (Turkey)",
			"pic39;;Jeffrey J. Abrams;;Michael Emerson;;Damon L. Lindelof;;Carlton Cuse",
			"pic40;;Transrapid Train (Shanghai);;AVE train (Spain);;Train Shinkansen (Japan);;Train EUROTEM (Turkey)",
			"pic41;;The City of Angkor;;City of Palenque;;Mohenjo Daro;;Palmyra",
			"pic42;;City of Tanis;;Remains of El Dorado;;Ruins of Jordan;;Mohenjo Daro",
			"pic43;;Ancient City of Palmyra;;City of Tanis;;Ruins of Olympus;;Remains of Troy amphitheater",
			"pic44;;Troy;;Golconda Fort;;Fort Bard;;Sant Ferran Castle",
			"pic45;;Mohenjo Daro;;Ruins of Jordan;;City of Palmyra;;Zimbabwe",
			"pic46;;Persepolis;;Ruins of Troy;;Istanbul Museum;;Pillars of Athens",
			"pic47;;Stonehenge;;Avebury;;Windmill Hill;;Woodhenge",
			"pic48;;Avebury;;Stonehenge;;Woodhenge;;Windmill Hill",
			"pic49;;Woodhenge;;Stonehenge;;Avebury;;Windmill Hill",
			"pic50;;Anasazi ruins;;Ruins of Jordan;;The City of Angkor;;Al Khazneh",
			"pic51;;The Amazon (South America);;The Nile River (Africa);;Yangtze River (China);;Yellow River or Huang He (China)",
			"pic52;;Niagara Falls;;Amazon Falls;;Iguazu Falls;;Babylon Falls",
			"pic53;;The salar of Uyuni;;Sahara's Salar;;Great Salt Lake;;Bonneville Salt Flats",
			"pic54;;Abu Simbel Temple;;Ra Temple;;Osiris Temple;;The Rammeseum",
			"pic55;;The Halong Bay (Vietnam);;Morrocoy National Park (Venezuela);;The Lagoon New World (Santa Cruz);;Mindelo Bay (Cape Verde)",
			"pic56;;Bora Bora Island;;Easter Island;;Seychelles Islands;;Galapagos Islands",
			"pic57;;Temples of Bagan (Burma);;Palaces of Vietnam;;Kingdom of Anawrahta;;Palace of the Winds (India)",
			"pic58;;Dunes of the Sahara;;Dunes of Coro;;Gobi;;Australian Desert",
			"pic59;;Preikestolen (Norway);;Wakatipu (New Zealand);;Molokai (Hawaii);;The Cliffs of Moher (Ireland)",
			"pic60;;Étretat (France);;The White Cliffs of Dover (England);;Bunda Cliffs (Australia);;Cabo Girao (Madeira Islands)",
			"pic61;;The White Cliffs of Dover (England);;Molokai (Hawaii);;Croaghaun Cliff (Ireland);;Paracas Sea Cliffs (Peru)",
			"pic62;;Santorini (Greece);;Bo-Kapp (Cape Town);;Sombrerete (Mexico);;Manarola (Italy)",
			"pic63;;Nyhavn (Copenhagen);;Pelourinho (Brazil);;Kulusuk (Greenland);;Paris (France)",
			"pic64;;Pyramids of Teotihuacan (Mexico);;Inca City of Machu Picchu (Peru);;Ziggurat of Ur (Iraq);;Pyramids of Güimar (Tenerife)",
			"pic65;;Sunken remains of Yonaguni (Japan);;The underwater wall of Hujing (Taiwan);;The Mega underwater city (Cuba);;The city of Ys",
			"pic66;;The Antarctic;;Atlantis City;;Puerto Ushuaia (Argentina);;Drake Passage",
			"pic67;;The Earth from The Sea of Smyth;;The Earth from The Sea of Tranquility;;The Earth from the First Crater;;The Earth from the Mons Agnes",
			"pic68;;The Bolivian Altiplano;;Armenian highlands;;Tibet Plateau;;The Rocky Mountains",
			"pic69;;The Rocky Mountains;;Tibet Plateau;;Arctic Mountains;;Jura Mountains",
			"pic70;;Japanese Alps;;The Himalayas;;Altai massif;;Mount Heng (Shanxi)",
			"pic71;;Ural Mountains (Russia);;Peak Juita (China);;Huang Mountains (China);;Iberian System (Spain)",
			"pic72;;Betic Mountains (Spain);;South Fortress (France);;Khingan (China);;Mount Tai (China)",
			"pic73;;Caucasus;;Sudetes;;Verkhoyansk Mountains (Russia);;The Appalachians (Canada - United States)",
			"pic74;;Sichos-Alin (Russia);;Glosses Bluff (Australia);;Vredefort (South Africa);;Kebira Crater (Sahara)",
			"pic75;;Crater in Flagstaff (Arizona);;Chicxulub Crater (Yucatan);;Manicouagan Crater (Canada);;Kebira Crater (Sahara)",
			"pic76;;Nuba Mountains (Sudan);;Basari village of Togo (West Africa);;Kavirondo (Kenya);;Shaon (Zimbawue)",
			"pic77;;Mount Everest (Nepal - China);;K2 (Pakistan-China);;Aconcagua (Argentina);;Tirich Mir (Pakistan)",
			"pic78;;Bali island;;Malay islands;;Sunda Islands;;Peleng island",
			"pic79;;Christ the Redeemer (Brazil);;Christ of the Concord (Bolivia);;Christ of the Noas (Mexico);;Christ of Havana (Cuba)",
			"pic80;;Mount Rushmore (USA);;The Rocky Mountains (USA);;Easter Island (Chile);;Gate of Ishtar (Babylon)",
			"pic81;;Gate of Ishtar (Babylon);;Gate of Alcalá (Spain);;Arc of Narva (Russia);;Louvre Arc (France)",
			"pic82;;Arc of Defense (France);;Arc de Bruxelles (Belgium);;Victory Gate (Germany);;Turban Gate (Morocco)",
			"pic83;;The Forbidden City (China);;Imperial Palace (Tokyo);;Summer Palace (China);;Royal Palace (Bangkok)",
			"pic84;;Arc of Miyajima (Japan);;Arc of Khiva (Uzbekistan);;Altar of Heaven (China);;Royal Tombs of the dynasty Josean (South Korea)",
			"pic85;;Fort of Delhi (India);;Saryarka (Kazakhstan);;Himeji Castle (Japan);;Ho Dynasty Citadel (Vietnam)",
			"pic86;;Himeji Castle (Japan);;Ho Dynasty Citadel (Vietnam);;Itsukushima Shinto Shrine (Japan);;Yin Xu (China)",
			"pic87;;James Bond;;The Pistols;;Secret Service;;The Untouchables",
			"pic88;;Geiranger Fjord (Norway);;Panama Canal;;Suez Canal;;Amazon River (Brazil)",
			"pic89;;Ludwig van Beethoven;;Leonardo da Vinci;;Napoleon Bonaparte;;Giotto di Bondone",
			"pic90;;Hofburg Imperial Palace (Vienna);;The Opera Theatre (Paris);;Royal Palace in Budapest;;Florence Cathedral",
			"pic91;;Seine river;;Hudson river;;Danube river;;Volga river",
			"pic92;;Basilica of the Sacred Heart (Paris);;Cathedral of Notre Dame (Paris);;Cologne Cathedral (Germany);;St Paul's Cathedral (London)",
			"pic93;;International Space Station;;Hubble Space Telescope;;Russian space station MIR;;METEOSAT satellite",
			"pic94;;Rafael Nadal;;Novak Djokovic;;Roger Federer;;Jimmy Connors",
			"pic95;;T-800;;T-1000;;Skynet;;T-X",
			"pic96;;The Titanic;;Oasis of the Seas;;Freedom of the Seas;;Norwegian Epic",
			"pic97;;Godzilla;;King Kong;;Creature from the Black Lagoon;;The Fly",
			"pic98;;Lost;;Cast Away;;Tom Sawyer;;Shutter Island",
			"pic99;;Alyson Hannigan;;Pamela Fryman;;Nazanin Boniadi;;Cobie Smulders",
			"pic100;;Friends;;How I Met Your Mother;;Glee;;Modern Family",
			"pic101;;Mecca (Saudi Arabia);;Jeddah (Saudi Arabia);;Abu Dhabi (Arab Emirates);;Cairo (Egypt)",
			"pic102;;Karstic Peaks;;Jura Mountains;;Andes Mountains;;Atlas Peaks",
			"pic103;;Galapagos Islands;;Cayman Islands;;Philippines;;Cape Verde",
			"pic104;;Venus de Milo;;Menina;;The Birth of Venus;;Aphrodite",
			"pic105;;David;;Michelangelo;;Goliath;;The Sun King",
			"pic106;;La Piedad;;The Resurrection;;The Transfiguration of Santa Teresa;;Apollo and Daphne",
			"pic107;;The Mona Lisa (La Gioconda);;Guernica;;The Venus de Milo;;Daphne",
			"pic108;;The Scream;;Guernica;;The Kiss;;The Sunflowers",
			"pic109;;The Starry Night;;The Last Supper;;Guernica;;The Sunflowers",
			"pic110;;Tron;;The Matrix;;Hypercube;;Alien, the eighth passenger",
			"pic111;;Back To the Future;;Fantastic Voyage;;Timecop;;Cypher",
			"pic112;;The Justice League;;The Watchmen;;The X-Men;;The Incredibles",
			"pic113;;Freakazoid;;Pinky;;The Eye Mask;;Captain Centella",
			"pic114;;The Breackfast Club;;Saved by the Bell;;American Pie;;10 Things I Hate About You",
			"pic115;;The Godfather;;The Sopranos;;Casablanca;;Gone with the Wind",
			"pic116;;Poker;;Full House;;Straight Flush;;Flush",
			"pic117;;Waterloo: Two;;Poker Sympathy;;A Bold Bluff;;One to Tie Two to Win",
			"pic118;;Abraham Lincoln;;George Washington;;James Buchanan;;Thomas Jefferson",
			"pic119;;Casablanca;;Gone with the Wind;;The Sound of Music;;For Whom the Bell Tolls",
			"pic120;;The Millennium Falcon;;Starfighter;;The Enterprise;;Battlestar Galactica",
			"pic121;;HAL 9000;;T-800;;R2D2;;Number 5",
			"pic122;;E.T.;;Super 8;;Area 5151;;They Live",
			"pic123;;Braveheart;;El Patriota;;300;;Robin Hood",
			"pic124;;Psycho;;The Exorcist;;Dracula;;Audition",
			"pic125;;The Sixth Sense;;Poltergeist;;The Shining;;The Good Son",
			"pic126;;Evacuation of settlements (Cisjordan);;Protests against the immolation of Mohamed Bouazizi (Tunisia);;Protests against the government (Kuwait);;Protests against the oligarchy and corruption (Libya)",
			"pic127;;China (1989);;Vietnam (1974);;South Korea (1968);;Kuwait (1994)",
			"pic128;;Construction of Rockefeller Center (New York);;Construction of the Empire State (New York);;Construction of Eiffel Tower (Paris);;Construction of Tower Bridge (London)",
			"pic129;;The Fall of Berlin Wall;;Egyptian Revolution for the political crisis;;Protests in Chile by the Chilean education crisis;;Revolutions during the coup in Venezuela (1992)",
			"pic130;;Abbey Road;;Oxford Street;;Harley Street ;;Park Lane",
			"pic131;;Marilyn Monroe;;Gene Tierney;;Audrey Hepburn;;Ava Gardner",
			"pic132;;Man on the moon (1969);;Man on the moon (1971);;Man on the moon (1972);;Man on the moon (1967)",
			"pic133;;Mother pleads for the arrest of his son (South Korea, 1987);;Sri Lankan Civil War (2007);;War in northwest Pakistan (2004);;Insurgency in Jammu and Kashmir (India, 1989)",
			"pic134;;Flag of Scotland;;Flag of England;;Flag of Norway;;Flag of Sweden",
			"pic135;;Opening of the 2010 FIFA World Cup;;Opening of the 2006 FIFA World Cup;;Opening of the 2008 Olympic Games;;Opening of the 2004 Olympic Games",
			"pic136;;Opening of the 2006 FIFA World Cup;;Opening of the 2010 FIFA World Cup;;Opening of the 2008 Olympic Games;;Opening of the 2004 Olympic Games",
			"pic137;;Opening of the Olympic Games Barcelona 92;;Opening of the Olympic Games Los Angeles 84;;Opening of the Olympic Games Beijing 08;;Opening of the Olympic Games Sidney 2000",
			"pic138;;Roger Waters performing The Wall Live;;David Gilmour in concert at the Live 8;;James Hetfield during the Death Magnetic Tour;;Bruce Dickinson on tour Somewhere Back in Time",
			"pic139;;Alf;;E.T.;;Paul;;Chewie",
			"pic140;;Perito Moreno Glacier (Argentina);;Cordillera Blanca (Peru);;Vatnajokkul (Iceland);;Ross Ice Barrier",
			"pic141;;The Blue Mosque (Turkey);;Pul-e Chishti Mosque (Afghanistan);;Ketchoua Mosque (Algeria);;Sultan Hassan Mosque (Egypt)",
			"pic142;;Al-Azhar (Egypt);;Cheraman Juma Masjid (India);;Masjid Raya Baiturrahman (Indonesia);;Istiqlal Mosque (Indonesia)",
			"pic143;;Masjid Raya Baiturrahman (Indonesia);;Cheraman Juma Masjid (India);;Al Askari Mosque (Iraq);;Taj Mahal (India)",
			"pic144;;The caves of Carlsbad (United States);;Cave of Wonders (Spain);;Jewell Cave (United States);;The caaves of Mogao (China)",
			"pic145;;The Big Ben (London);;The Clock Tower (Paris);;The Obelisk (Prague);;The World Clock (Berlin)",
			"pic146;;Rio Carnival;;Carnival in Colombia;;Peruvian Parade;;Easter Parade of Argentina",
			"pic147;;San Fermin festival;;Carnaval del Toro;;Valencia strokes;;Cuellar closures",
			"pic148;;Nou Camp Stadium (Barcelona);;Stadium Santiago Bernabeu (Madrid);;Stadium Giuseppe Meazza (Milan);;Parc des Princes Stadium (Paris)",
			"pic149;;Monaco Circuit;;Istanbul Circuit;;Circuit Paul Ricard;;Fuji Speedway",
			"pic150;;Banaue Rice Terraces (Philippines);;Rice Terraces in Yunnan (China);;Rice terraced mountain (Yuanyang);;Fields of Gold (Boracay Island)",
			"pic151;;Venice;;Florence;;Empuriabrava;;Monaco",
			"pic152;;Cappadocia (Turkey);;Aksaray (Turkey);;Conical Peaks (Sudan);;Karsimir Peaks (Sudan)",
			"pic153;;Moai of Easter Island;;Moai of Galapagos Archipelago;;Chilean Stonehenge;;Pukao of Easter Island",
			"pic154;;The Vatican;;Rome;;Athens;;St. Petersburg",
			"pic155;;Rio de Janeiro;;Margarita Island;;Marbella (Spain);;Aruba",
			"pic156;;The Potala (Tibet);;Summer Palace (Beijing);;Old Summer Palace (Beijing);;Palace Mukden (Shenyang)",
			"pic157;;The Maya city of Chichen Itza;;El Dorado;;Pirámides Aztecas;;The Inca city of Machu Picchu",
			"pic158;;Yellowstone National Park (United States);;Canaima National Park (Venezuela);;Sierra Norte Natural Park (Spain);;Nairobi National Park (Kenia)",
			"pic159;;The Giants' Causeway (Northern Ireland);;Delicate Arch (United States);;Ko Tapu (Thailand);;La Roca de Oro (Burma)",
			"pic160;;Karlu Karlu (Australia);;The Cheesewring (United Kingdom);;Brimham Rock (England);;The Externsteine (Germany)",
			"pic161;;Perce Rock (Canada);;Karlu Karlu (Australia);;Brimham Rock (Inglaterra);;Amah Rock (Hong Kong)",
			"pic162;;Mitre Peak (New Zealand);;Annapurna (Nepal);;Nanga Parbat (Pakistan);;Lhotse Mountain (Nepal)",
			"pic163;;The Sistine Chapel;;Las Lajas Cathedral;;La Sagrada Familia;;St. Basil's Cathedral",
			"pic164;;Gone with the Wind;;Casablanca;;The Bridges of Madison;;Life is Beautiful",
			"pic165;;Alcatraz;;Devil's Island;;Castillo Elmina;;Cháteau dIf",
			"pic166;;Inception;;The Matrix;;The Cube;;The Twilight Zone",
			"pic167;;William Shakespeare;;W. A. Mozart;;Alejandro Dumas;;Casio de Parma",
			"pic168;;J.K. Rowling;;Stephanie Meyer;;Eleanor Parker;;Elizabeth Taylor",
			"pic169;;J.R.R. Tolkien;;Orson Scott CardCard;;Miguel de Cervantes;;Terry Pratchett",
			"pic170;;Don Quixote de la Mancha;;The Silmarillion;;King Arthur;;The Adventurer Hidalgo",
			"pic171;;Woody Allen;;Clint Eastwood;;Heath Ledger;;Roger Sterling",
			"pic172;;George Lucas;;J.R.R. Tolkien;;Roger Sterling;;Eric Kripke",
			"pic173;;Frank Sinatra;;Harrison Ford;;Ringo Star;;Scot McCreery",
			"pic174;;Michael Jackson;;Ray Charles;;Jimmy Whitterspoon;;Brownie McGhee",
			"pic175;;Eiji Aonuma;;Satoru Iwata;;Shigeru Miyamoto;;Koji Kondo",
			"pic176;;The Hassan II Mosque (Marocco);;Mosque of Cordoba (Spain);;Mosque of Xian (China);;Alabaster Mosque (Cairo)",
			"pic177;;Florence (Italy);;Venice (Italy);;Rotterdam (Netherlands);;Copenhagen (Denmark)",
			"pic178;;The Duomo (Florence);;St Mark's Basilica (Venice);;Cathedral of Salerno (Salerno);;Cathedral of Milan (Milan)",
			"pic179;;The Castle of Versailles (France);;Royal Palace (Spain);;Hluboká Castle (Czech Republic);;Buckingham Palace (London)",
			"pic180;;Palace of Mysore (India);;Lichtenstein Castle (Germany);;Belvedere Palace (Austria);;Palace of Vaux-le-Vicomte (France)",
			"pic181;;Episcopal Palace of Astorga (Spain);;Hluboká Castle (Czech Republic);;Cheverny Castle (France);;Topkapi Palace (Turkey)",
			"pic182;;The Meteors (Greece);;Ko Tapu (Thailand);;Tree of Stone (Bolivia);;Hanging Rock (Russia)",
			"pic183;;Mont Saint-Michel (France);;Kilimanjaro (Tanzania);;Makalu (Nepal);;Mount Nanga Parbat (Pakistan)",
			"pic184;;Emerald Buddha Temple (Thailand);;Topkapi Palace (Turkey);;China's Golden Monastery;;Emperor Palace (Japan)",
			"pic185;;Varanasi (India);;Nagpur (India);;Bangkok (Thailand);;Raygon (Thailand)",
			"pic186;;Jiuzhaigou River (China);;Yenisei River (Russia);;São Francisco River (Brazil);;Chindwin River (Burma)",
			"pic187;;Komodo Island (Indonesia);;Kaui (Hawaii);;Lanai (Hawaii);;Guam",
			"pic188;;The Salto Angel Waterfall (Venezuela);;Gocta Waterfall (Peru);;ugela Falls (South Africa);;Iguazu Falls (Argentina and Brazil)",
			"pic189;;Aeolian Islands;;Dunk Island;;Maui;;Ellesmere Island",
			"pic190;;Capri (Italy);;North Island (New Zealand);;Taiwan;;Trinidad Island (Trinidad and Tobago)",
			"pic191;;Plitvice Park (Croatia);;Simen National Park (Ethiopia);;Egmont National Park (New Zealand);;Fiordland National Park (New Zealand)",
			"pic192;;The Neuschwanstein Castle (Germany);;Reims Cathedral (France);;Topkapi Palace (Turkey);;Palace of the Kings (Wales)",
			"pic193;;The Uluru giant monolith (Australia);;Half Dome (United States);;The Cheesewring (United Kingdom);;Preikestolen (Norway)",
			"pic194;;Hyams Beach (Australia);;Koekohe Beach (New Zealand);;Mambo Beach (Netherlands Antilles);;White beach (Bora Bora)",
			"pic195;;La Digue (Seychelles Islands);;Maui (Hawaii);;Hyams Beach (Australia);;Similan (Thailand)",
			"pic196;;Las Vegas;;New York;;Paris;;Barcelona",
			"pic197;;The pagoda of Shwedagon (Myanmar);;Catedral de Reims (France);;Topkapi Palace (Turkey);;Changdeokgung (South Korea)",
			"pic198;;Baalbek (Lebanon);;Babilonia (Irak);;Ruins of Ayutthaya (Thailand);;Ruins of Tikal (Guatemala)",
			"pic199;;Ruinas de Tikal (Guatemala);;Ruins of Ayutthaya (Thailand);;Baalbek (Lebanon);;El Tajin (Mexico)",
			"pic200;;Talisay City (Philippines);;Ruins of Palmyra (Syria);;Ruins of Ayutthaya (Thailand);;Ruins Copán (Honduras)",
			"pic201;;El Tajin (Mexico);;Ruins Copán (Honduras);;Ruins of Tikal (Guatemala);;Temple of Kukulcan (Chichen Itza, Mexico)",
			"pic202;;Kennedy Space Center;;Baikonur Cosmodrome;;Plesetsk Cosmodrome;;European Spaceport in Kourou",
			"pic203;;Googleplex (California);;Buildings of Microsoft (Washington);;Facebook Datacenter (California);;Intel microprocessor facility (Costa Rica)",
			"pic204;;The Winter Palace (Russia);;Buckingham Palace (England);;Palais Bourbon (France);;Scone Palace (Scotland)",
			"pic205;;The Petronas Towers (Malaysia);;The Twin Towers of Tokyo (Japan);;Torre Reforma (Mexico);;The Emirates Towers Complex (Dubai)",
			"pic206;;The Emirates Towers Complex (Dubai);;Petronas Towers (Malaysia);;Oriental Pearl Tower (Shanghai);;Jim Mao Tower (Shanghai)",
			"pic207;;Oriental Pearl Tower (Shanghai);;Torre Reforma (Mexico);;Oskantino Tower (Moscow);;Juche Tower (Pyongyang)",
			"pic208;;Singin' in the Rain;;Top Hat;;Swing Time;;Guys and Dolls",
			"pic209;;Cairo;;Dublin;;Melbourne;;Marrakech",
			"pic210;;Esauria beach (Morocco);;Isquimal Beach (Marrakech);;Green Beach (Pakistan);;Jeshile Plazh (Estonia)",
			"pic211;;Eusaria Coast (Morocco);;Limits of Congo;;Cabinda (Angola);;Baidoa Beach (Somalia)",
			"pic212;;Pearl Harbour;;CFB Halifax;;Aitos Logistics Center;;Black Sea Fleet",
			"pic213;;Udayagiri-Khandagiri (India);;Cabinda (Angola);;Chaitya and viharas (India);;Citadel of Chellah (Morocco)",
			"pic214;;Thelma & Louise;;Léon;;The Dukes of Hazzard;;Big",
			"pic215;;2001: A Space Odyssey;;Star Wars: The Empire Strikes Back;;Serenity;;Star Trek II",
			"pic216;;The Shawshank Redemption;;The Notebook;;American Gangster;;American History X",
			"pic217;;The Shining;;Tesis;;Stir of Echoes;;Below",
			"pic218;;The King's Speech;;There Will Be Blood;;Shattered Glass;;Shooting Dogs",
			"pic219;;Anchors Aweigh;;American Graffit;;Tom & Jerry Musical;;Good Night, and Good Luck",
			"pic220;;Catch Me If You Can;;American Gangster;;Capote;;Casino",
			"pic221;;The Green Mile;;Brick;;Paranoid Park;;Clockers",
			"pic222;;John McClane;;Jack Bauer;;James Doakes;;Zeus Carver",
			"pic223;;Mad Men;;The West Wing;;Nip/Tuck;;Big Love",
			"pic224;;Groundhog Day;;Back To The Future;;Family Man;;Stranger Than Fiction",
			"pic225;;The Phantom of the Opera;;Moulin Rouge;;Burlesque;;Closer",
			"pic226;;Walk The Line Poster;;Once Poster;;Shine Poster;;Crazy Heart Poster",
			"pic227;;Sweeney Todd Poster;;The Wolfman Poster;;The Haunting in Connecticut Poster;;Carriers Poster",
			"pic228;;Cloverfield Poster;;Day After Tomorrow Poster;;Battle Los Angeles Poster;;Gattaca Poster",
			"pic229;;A Clockwork Orange Poster;;Once Upon a Time in America Poster;;American History X Poster;;Trainspotting Poster",
			"pic230;;Forrest Gump;;Up In The Air;;The Reader;;The Notebook",
			"pic231;;American Beauty;;America Pie;;Sex And The City;;Requiem For A Dream",
			"pic232;;The Notebook;;Dear John;;Sweet November;;P.S. I Love You",
			"pic233;;Rocky;;The Wrestler;;The Fighter;;Resurrecting the Champ",
			"pic234;;The Fellowship of the Ring;;The Two Towers;;The Return of the King;;Dead Man's Chest",
			"pic235;;Lost In Translation;;Closer;;Vicky Cristina Barcelona;;Two Lovers",
			"pic236;;Steven Spielberg;;Woody Allen;;Clint Eastwood;;James Cameron",
			"pic237;;Sergey Brin and Larry Page;;Bill Gates and Steve Jobs;;Mark Zuckerberg and Eduardo Saverin;;John Lennnon y Paul McCartney",
			"pic238;;Dirty Harry;;The Dead Pool;;The Gauntlet;;Sudden Impact",
			"pic239;;George Clooney;;Marlon Brando;;Tom Hanks;;Clint Eastwood",
			"pic240;;Tom Hanks;;George Clooney;;Al Paccino;;Antonio Banderas",
			"pic241;;Ralph Fiennes;;Javier Bardem;;John Malkovich;;Russell Crowe",
			"pic242;;Russell Crowe;;John Malkovich;;Pierce Brosnan;;Javier Bardem",
			"pic243;;Rachel Bilson;;Mischa Barton;;Melinda Clarke;;Kelly Rowan",
			"pic244;;The O.C.;;Greek;;Private Practice;;90210",
			"pic245;;Renée Zellweger;;Natalie Portman;;Jennifer Connelly;;Gwyneth Paltrow",
			"pic246;;Natalie Portman;;Gwyneth Paltrow;;Hilary Swank;;Estella Warren",
			"pic247;;Shania Twain;;Sheryl Crow;;Avril Lavigne;;Alanis Morissette",
			"pic248;;Eric Clapton;;Van Morrison;;Neil Young;;Bruce Springsteen",
			"pic249;;Bob Dylan;;Robbie Williams;;Carlos Santana;;Tom Petty",
			"pic250;;The Police;;The Rolling Stones;;The Doors;;The Clash",
			"pic251;;The First Photograph (France, 1826);;The First Photograph (San Francisco, 1819);;The First Photograph (Germany, 1832);;La Primera Fotografía (Austria, 1821)",
			"pic252;;San Francisco Earthquake (1906);;Earthquake in Chile (1960);;Earthquake in Russia (1952);;Earthquake in Banda (Indonesia, 1938)",
			"pic253;;Breaker Boys (Pennsylvania, 1910);;Breaker Boys (San Francisco, 1918);;Breaker Boys (Wisconsin, 1914);;Breaker Boys (New Mexico, 1921)",
			"pic254;;End of the Second World War;;End of the First World War;;End of Battle of Trafalgar;;End of Pacific War",
			"pic255;;German soldiers (World War I);;French soldiers (World War I);;French soldiers (World War II);;German soldiers (World War II)",
			"pic256;;Footprints on the Moon (1969);;Footprints on the Moon (1967);;Footprints on the Moon (1970);;Footprints on the Moon (1971)",
			"pic257;;D-Day;;H-Day;;N-Day;;X-Day",
			"pic258;;Assassination attempt of President Ronald Reagan (1981);;Assassination attempt of President Richard Nixon (1974);;Assassination attempt of President Gerald Ford (1975);;Assassination attempt of President Jimmy Carter (1979)",
			"pic259;;United States Declaration of Independence;;Signing of the Treaty of Versailles;;Signing of the Warsaw Treaty;;Signing of the Ribbentrop-Molotov Pact",
			"pic260;;Gutenberg's Printing Press;;Romanesque printing;;The first global newspaper;;Printing with the news of the beginning of the First World War",
			"pic261;;The first photographic studio (1893);;The first photographic studio (1875);;The first photographic studio (1889);;The first photographic studio (1862)",
			"pic262;;Bus with Palestinian refugees (1995);;Prisoners of Vietnam (1973);;Prisoners of the Gulf War (1991);;German deserters in the First World War (1936)",
			"pic263;;Lebanon War;;Earthquake in Chile;;Earthquake in Haití;;Uganda's civil war",
			"pic264;;German prisoner finds his daughter in the Second World War;;Daughter says goodbye to his father before leaving, France during World War II;;Daughter protest against the arrest of his Jewish father by the Germans in World War II;;Girl wounded by friendly fire during the Second World War",
			"pic265;;Fernando Alonso;;Michael Schumacher;;Lewis Hamilton;;Jochen Rindt",
			"pic266;;Former Real Madrid players;;Former Juventus players;;Former Inter Milan players;;Former F.C. Barcelona players",
			"pic267;;Tiger Woods;;Robert Tyre Jones;;Jack William Nicklaus;;Donald Gale",
			"pic268;;Wilfred;;Paul;;Hachi;;Barry",
			"pic269;;Anna Kournicova;;Serena Williams;;Nicole Vaidisova;;Caroline Wozniacki",
			"pic270;;Daniela Hantuchova;;Maria Sharapova;;Anna Ivanovic;;Anna Kournicova",
			"pic271;;Charlie Brown;;Snoopy;;Joe Cool;;Linus van Pelt",
			"pic272;;Randy Barnes;;Colette Besson;;Yuriy Bilonog;;Renate Stecher",
			"pic273;;Golden Globe Award;;Football World Cup Trophy;;The Rider Cup;;The Stanley Cup",
			"pic274;;The Wimbledon Trophies;;The Ashes Urn;;The Americas Cup;;The Stanley Cup",
			"pic275;;Thailand;;Indonesia;;Bali Island;;Hawaii",
			"pic276;;Queen;;Foreigner;;Led Zeppelin;;The Rolling StonesStones",
			"pic277;;Alfa Romeo Brera;;Alfa Romeo Spider;;Alfa Romeo Giulietta;;Alfa Romeo Arna",
			"pic278;;Vauxhall;;Morris Mini Minor;;Rover;;Lancia Beta",
			"pic279;;Ryan International Airlines (2004);;Malaysia Airlines (2006);;Air France (2008);;American Airlines (2008)",
			"pic280;;Malaysia Airlines (2004);;Air France (2008);;Cathay Pacific Airways (1998);;TAM Airlines (2001)",
			"pic281;;Princess Juliana International Airport (St. Marteen);;International Airport of Rio de Janeiro (Brazil);;Playa de Oro International Airport (Mexico);;Airport of Guarulhos (Brazil)",
			"pic282;;Cockpit of an ATR 72-202;;Cockpit of an Airbus A380;;Cockpit of an Airbus A310;;Cockpit of a Boeing 247",
			"pic283;;Big Fish;;Long Weekend;;The Neverending Story;;Labyrinth",
			"pic284;;Cape Town (South Africa);;Hong Kong (China);;Shangai (China);;Tokio (Japan)",
			"pic285;;The Fairy Meadows (Pakistan);;Mount Everest from Nepal side;;Sognafjord (Norway);;The Stationary Peak (Japan)",
			"pic286;;Yosemite Valley (California);;Yellowstone National Park (Wyoming);;Canadian Rockies;;Jasper National Park (Canada)",
			"pic287;;Mount Andromeda (Canada);;Yellowstone National Park (Wyoming);;Harriman Fjord (Alaska);;Matanuska Glacier (Alaska)",
			"pic288;;Sorata Glacier Lagoon (Bolivia);;Sorata Glacier Lagoon (Norway);;Sorata Glacier Lagoon (Nepal);;Sorata Glacier Lagoon (Alaska)",
			"pic289;;Frankfurt (Germany);;Mar del Plata (Argentina);;Sydney (Australia);;London (England)",
			"pic290;;Budapest (Hungary);;Berlin (Germany);;Bremen (Germany);;Paris (France)",
			"pic291;;Kuala Lumpur (Malaysia);;Tokyo (Japan);;Shangai (China);;Bremen (Germany)",
			"pic292;;Bruges (France);;Venecia (Italia);;Rotterdam (Netherlands);;Herning (Denmark)",
			"pic293;;Delft (Netherlands);;Herning (Denmark);;Fort Lauderdale;;Birmingham (Great Britain)",
			"pic294;;David Schwimmer;;Matt LeBlanc;;Matthew Perry;;James Michael Tyler",
			"pic295;;Memento;;Seven;;Fight Club;;Following",
			"pic296;;Scott Pilgrim;;School of Rock;;This Is Spinal Tap;;Wayne's World",
			"pic297;;Spirited Away;;Princess Mononoke;;Howl's Moving Castle;;Porco Rosso",
			"pic298;;Raging Bull;;Rocky;;The Hurrican;;Remember the Titans",
			"pic299;;The Island;;Pitch Black;;The 6th Day;;The Running Man",
			"pic300;;The A Team;;Magnum P.I.;;Hawaii 5-0;;Kojak",
			"pic301;;Chuck Norris;;Jack Bauer;;McGyver;;Rambo"};

			//El nivel de dificultad de cada pregunta
			int[] dificultad = new int[]{2, 4, 3, 5, 1, 1, 2, 2, 3, 3, 2, 4, 4, 1, 1, 2, 6, 1, 4, 3,
					3, 2, 3, 5, 4, 1, 5, 4, 2, 2, 4, 1, 1, 3, 6, 1, 1, 6, 3, 6, 7, 6, 7, 3, 6, 7, 2, 5,
					5, 6, 4, 1, 5, 6, 6, 4, 6, 3, 8, 7, 8, 8, 6, 4, 8, 4, 7, 4, 3, 5, 6, 5, 7, 8,
					4, 7, 2, 4, 1, 1, 3, 4, 3, 4, 7, 6, 1, 4, 3, 4, 3, 5, 3, 3, 3, 1, 1, 2, 7, 1,
					5, 6, 5, 2, 1, 4, 1, 2, 3, 1, 1, 1, 2, 2, 1, 1, 5, 2, 4, 2, 2, 1, 1, 2, 2, 4,
					4, 5, 3, 5, 1, 2, 3, 5, 2, 1, 5, 4, 1, 3, 5, 6, 4, 5, 1, 2, 5, 3, 5, 7, 1, 6,
					3, 1, 2, 5, 1, 3, 4, 5, 6, 7, 1, 4, 2, 2, 2, 4, 5, 1, 2, 2, 2, 1, 8, 7, 4, 5,
					3, 5, 6, 4, 3, 4, 5, 3, 7, 2, 3, 5, 6, 3, 3, 4, 5, 1, 6, 4, 5, 6, 5, 2, 4, 4,
					3, 3, 4, 1, 4, 8, 5, 3, 6, 3, 3, 5, 3, 2, 3, 3, 2, 2, 4, 9, 1, 4, 3, 3, 4, 3,
					1, 2, 1, 1, 2, 2, 2, 4, 1, 2, 4, 3, 4, 1, 2, 3, 5, 5, 6, 7, 8, 4, 5, 2, 4, 2,
					3, 5, 1, 2, 8, 5, 4, 6, 2, 2, 1, 3, 2, 5, 1, 10, 1, 3, 7, 1, 5, 5, 7, 7, 4, 10,
					3, 4, 5, 4, 5, 3, 4, 3, 3, 5, 3, 2, 4, 3, 4, 3, 2, 1, 1}; 

			// The loop bound comes from the Spanish array, so preguntas_en and dificultad must
			// have at least as many entries. If either is shorter, an
			// ArrayIndexOutOfBoundsException ends onCreate and rolls back the seeding transaction.
			// Entries beyond the Spanish length in the other two arrays are ignored.
			for (int i = 0; i < preguntas_es.length; i++) {
				// A fresh ContentValues per row keeps values from one question from carrying into
				// the next. db.insert binds these values as parameters, so option text containing
				// apostrophes, such as "Hadrian's Wall", is stored exactly as written.
				ContentValues initialValues = new ContentValues();
				initialValues.put("pregunta_ES", preguntas_es[i]);
				initialValues.put("pregunta_EN", preguntas_en[i]);
				// The level is the matching entry of dificultad, a value between 1 and 10 in the
				// table above. The same index ties it to both language strings of the row.
				initialValues.put("nivel", dificultad[i]);

				// The id again comes from SQLite in insertion order, so the row built from pic1
				// gets id 1. getRandomQuestions ignores ids and reshuffles on every read.
				db.insert("preguntas", null, initialValues);
			}
			UpdateChecker.log("Se guardaron los datos de las preguntas en la tabla de preguntas");
			
		}


		/**
		 * Runs when an existing file's stored version is lower than 2, inside the helper's
		 * transaction. It rebuilds comodines and extras in place. Each old row is read and turned
		 * into a complete INSERT statement kept in memory; then the table is dropped and recreated
		 * from the same DDL onCreate uses, and the statements are replayed with new rows spliced
		 * in at fixed positions. The games, settings and questions tables are left as they were,
		 * so the player's record, name and history survive the upgrade.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// A single cursor variable serves both table reads. It is closed after the comodines
			// pass and then reassigned for the extras pass.
			Cursor cursor = null; 

			Log.v("TEST", "Upgrading la BD de la version "+oldVersion+" a la "+newVersion);

			if(newVersion>oldVersion){ //Si se desea hacer un downgrade, no se hace nada
				
				//Actualizando la tabla comodines
				try {
					// SELECT * returns columns in definition order, so below index 1 is
					// nombre_clave, 2 string_id_nombre, 3 string_id_descrip and 4 disponible.
					// Index 0, the old id, is not copied, so the recreated rows receive fresh ids
					// in their new order.
					cursor = db.rawQuery("SELECT * FROM comodines", null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Holds complete INSERT statements instead of bare values, so the later replay is
				// just a loop of execSQL. The same list is cleared and reused for the extras pass.
				ArrayList<String> comodines = new ArrayList<String>();
				// An empty old table skips the loop entirely, so neither spliced row is added and
				// the recreated comodines table ends up empty.
				if(cursor.moveToFirst()){
					// i counts positions in the new table, not rows read from the old one. It
					// advances one extra step whenever a spliced row takes a position, which
					// shifts every later old row down by one.
					int i=0; //Guarda la fila a la que se llegó 

					do {
						// Checked before the current old row is copied, so the new
						// comprarrespuesta row takes position 3 (the fourth) and the old row being
						// read moves to position 4. This needs at least four old rows: with
						// exactly three, i reaches 3 only after the loop has ended, and no
						// comprarrespuesta row is added.
						if(i==3){
							comodines.add("INSERT INTO comodines (nombre_clave, string_id_nombre, string_id_descrip, disponible) " +
									"VALUES ('comprarrespuesta', 'comprar_respuesta_titulo', 'comprar_respuesta_descrip', '1')");
							i++; //Le sumo uno porque este insert se hará en la fila correspondiente al cuarto comodín
						}
						// Trace with seven old rows r0 to r6. r0, r1 and r2 fill positions 0 to 2.
						// At i==3 comprarrespuesta is added, then r3 and r4 fill positions 4 and
						// 5. The next iteration starts at i==6, so sacrificar is added before r5,
						// and r5 and r6 follow. The result is nine rows with the new keys fourth
						// and seventh, the same positions those keys hold in onCreate's list.
						if(i==6){
							// Spliced in locked, with disponible 0. Like the other late wildcards,
							// it becomes usable only when its extra is bought and activateWildcard
							// sets the flag.
							comodines.add("INSERT INTO comodines (nombre_clave, string_id_nombre, string_id_descrip, disponible) " +
									"VALUES ('sacrificar', 'sacrificar_comodin_titulo', 'sacrificar_comodin_descrip', '0')");
							i++; //Le sumo uno porque este insert se hará en la fila correspondiente al séptimo comodín
						}
						// Rebuilds the old row from columns 1 to 4 as literal SQL. disponible is
						// read with getInt and written back unquoted-equivalent as its number, so
						// a wildcard the player had already unlocked keeps its 1 across the
						// upgrade.
						comodines.add("INSERT INTO comodines (nombre_clave, string_id_nombre, string_id_descrip, disponible) " +
								"VALUES ('"+cursor.getString(1) + "', '" + cursor.getString(2) + "', '" + cursor.getString(3) + 
								"', '" + cursor.getInt(4) + "')");
						// The ordinary one-step advance for the old row just copied. Together with
						// the extra steps inside the two splice blocks, it keeps i equal to the
						// next free position.
						i++;
					} while (cursor.moveToNext());
				}
				// Dropping only after every old row is captured in memory is what preserves the
				// data; doing it before the read would leave nothing to copy. IF EXISTS keeps the
				// statement from failing when no such table is present.
				db.execSQL("DROP TABLE IF EXISTS comodines");
				// Uses the same DDL string as onCreate, so an upgraded file and a freshly created
				// one end with identical comodines definitions.
				db.execSQL(createWildcardsTable);
				// Replays in list order. Since no id is given, SQLite numbers the rows 1, 2, 3 and
				// so on in that order, which is the order getWildcardAvailability then reports.
				for (int i = 0; i < comodines.size(); i++) {
					db.execSQL(comodines.get(i));
				}
				
				//Actualizando la tabla extras
				cursor.close();
				try {
					// Same capture step for extras; here column 1 is nombre_clave, 2 costo and 3
					// comprado.
					cursor = db.rawQuery("SELECT * FROM extras", null);
				} catch (Exception e) {
					e.printStackTrace();
					cursor = null;
				}
				// Clearing the reused list first keeps the comodines statements from being
				// replayed into the extras table.
				comodines.clear();
				// As with the wildcards, an empty old extras table means no splice and an empty
				// rebuilt table.
				if(cursor.moveToFirst()){
					int i=0;
					do {
						// Only one splice here: sacrificar, costing 15 and unbought, is placed
						// before the fourth old row. With five old rows e0 to e4, the rebuilt
						// table reads e0, e1, e2, sacrificar, e3, e4: six rows, matching
						// onCreate's extras order when the old rows are the other five in that
						// order.
						if(i==3){
							comodines.add("INSERT INTO extras (nombre_clave, costo, comprado) " +
									"VALUES ('sacrificar', '15', '0')");
							i++;
						}
						// comprado is copied from the old row, so extras the player already bought
						// stay bought after the upgrade. Only the new sacrificar row starts at 0.
						comodines.add("INSERT INTO extras (nombre_clave, costo, comprado) " +
								"VALUES ('"+cursor.getString(1) + "', '" + cursor.getInt(2) + "', '" + cursor.getInt(3) + "')");
						i++;
					} while (cursor.moveToNext());
				}
				// Closed before the table it read is dropped and recreated just below.
				cursor.close();
				db.execSQL("DROP TABLE IF EXISTS extras");
				db.execSQL(createExtrasTable);
				// Ids are reassigned in replay order. buyExtra picks the lowest unbought id of a
				// kind, so this order decides which of two rows with the same key is marked first.
				for (int i = 0; i < comodines.size(); i++) {
					db.execSQL(comodines.get(i));
				}
			}
		}
	}

	/**
	 * Reads nombre_usuario from the first settings row, which is the single id-1 row onCreate
	 * seeds. Until setUserName stores a name, this is the empty string from the seed. That is also
	 * the value returned when no row exists, so the return value alone does not tell the two cases
	 * apart.
	 */
	public String getUserName(){
		String[] columns = new String[]{"nombre_usuario"};
		Cursor cursor = null;
		String nombre="";

		//Buscando en la BD
		try{
			// No selection is given, so the query returns every settings row and only the first is
			// read. With the seed that is the one id-1 row.
			cursor = database.query("sistema_general", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			// The seed writes '' rather than NULL, so before any setUserName call this is an empty
			// string and not null.
			nombre = cursor.getString(0);
			UpdateChecker.log("El nombre del usuario es: "+nombre);
		}
		else
			UpdateChecker.log("No se coinsiguio el nombre del usuario");
		
		// Closed on both the found and the not-found path before returning.
		cursor.close();
		return nombre; 
	}

	/**
	 * Same read pattern as getUserName, for id_mundial. The seed stores 0, which is also what a
	 * missing row yields; setWorldId is what changes it.
	 */
	public int getWorldId(){
		String[] columns = new String[]{"id_mundial"};
		Cursor cursor = null;
		int id=0;

		//Buscando en la BD
		try{
			cursor = database.query("sistema_general", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			id = cursor.getInt(0);
			UpdateChecker.log("El id mundial del usuario es : "+Integer.toString(id));
		}
		else
			UpdateChecker.log("No se coinsiguio el id_mundial del usuario");
		
		cursor.close();
		return id;
	}

	/**
	 * Returns the stored country, filling it in lazily. When the stored value is null or empty,
	 * the SIM country code is fetched from TelephonyManager, written to the id-1 row and returned.
	 * The first call after install therefore performs a write, and later calls only read. If the
	 * device reports an empty code, an empty value is stored and the lookup repeats on the next
	 * call.
	 */
	public String getCountry(){
		String[] columns = new String[]{"pais"};
		Cursor cursor = null;
		String country="";

		//Buscando en la BD
		try{
			cursor = database.query("sistema_general", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			country = cursor.getString(0);
			UpdateChecker.log("El pais del usuario guardado en la BD es : "+country);
		}
		else
			UpdateChecker.log("No se coinsiguio el pais del usuario");
		
		// The length check is what catches the empty string seeded by onCreate, and the null check
		// covers a NULL column value. Either one leads to the telephony lookup below.
		if(country==null || country =="" || country.length()<=0){ //Si no había guardado el pais en la BD, volvemos a consultarlo
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// getSimCountryIso gives the SIM provider's country as an ISO 3166-1 alpha-2 code,
			// such as "es". It can be an empty string when no SIM is present, and that value is
			// then stored and returned as is.
			country = tm.getSimCountryIso();
			
			//Guardando el pais en la BD
			ContentValues args = new ContentValues();
			args.put("pais", country);
			try {
				// Targets the id-1 row directly, matching the setters, instead of the row the
				// cursor read.
				database.update("sistema_general", args, "id=1", null);
				UpdateChecker.log("Se guardó el nuevo pais: "+country);
			} catch (Exception e) {
				e.printStackTrace();
				UpdateChecker.log("No se pudo guardar el pais");
			}
		}
		
		// The cursor stays open through the telephony lookup and the update, and is closed here on
		// both paths.
		cursor.close();
		return country;
	}

	/**
	 * Reads the stored record, 0 from the seed or for a missing row. Nothing here compares values:
	 * setRecord overwrites unconditionally, so deciding whether a score beats the record falls to
	 * the caller, using this getter.
	 */
	public int getRecord(){
		String[] columns = new String[]{"record"};
		Cursor cursor = null;
		int record=0;

		//Buscando en la BD
		try{
			cursor = database.query("sistema_general", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			record = cursor.getInt(0);
			UpdateChecker.log("Se consiguió el récord del usuario, que es: "+Integer.toString(record));
		}
		else
			UpdateChecker.log("No se coinsiguio el record del usuario");
		
		cursor.close();
		return record;
	}

	/**
	 * The value starts at 3 from onCreate, and only addWildcardSlot raises it, one step per call,
	 * never past 5. A return of 0 comes only from a missing settings row.
	 */
	public int getWildcardSlots(){ //Busca en la base de datos los máximos slots (hasta 5) que puede tener el usuario para comprar comodines
		String[] columns = new String[]{"slots_comodines"};
		Cursor cursor = null;
		int slots=0;

		//Buscando en la BD
		try{
			cursor = database.query("sistema_general", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			slots = cursor.getInt(0);
			UpdateChecker.log("Los máximos comodines disponibles pra el usuario son: "+Integer.toString(slots));
		}
		else
			UpdateChecker.log("No se coinsiguio el el máximo de comodines disponible para el usuario");
		
		cursor.close();
		return slots;
	}

	/**
	 * Matches the extra's key exactly, as a bound selection argument. For addcomodin two rows
	 * match, both costing 45, and only the first is read. An unknown key returns 0, the same as
	 * the not-found default.
	 */
	public int getExtraCost(String extra){ //Busca en la base de datos el precio del extra que se pasa por parametro
		String[] columns = new String[]{"costo"};
		String[] where = new String[]{extra}; 
		Cursor cursor = null;
		int cost=0;

		//Buscando en la BD
		try{
			cursor = database.query("extras", columns,"nombre_clave=?",where,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			cost = cursor.getInt(0);
			UpdateChecker.log("El precio del Extra "+extra+" es "+Integer.toString(cost));
		}
		else
			UpdateChecker.log("No se pudo obtener el precio del Extra "+extra);
		
		cursor.close();
		return cost;
	}

	/**
	 * Returns one Boolean per comodines row, in the order the query returns the rows. No ORDER BY
	 * is given, so a position in the list corresponds to a wildcard only through that row order,
	 * which follows the ids assigned in onCreate or replayed in onUpgrade. Any positive disponible
	 * counts as available, and an empty table gives an empty list.
	 */
	public ArrayList<Boolean> getWildcardAvailability(){ 
		ArrayList<Boolean> availability = new ArrayList<Boolean>();
		int disponible = 0;
		String[] columns = new String[]{"disponible"};
		Cursor cursor = null;

		//Buscando en la BD
		try{
			cursor = database.query("comodines", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			do {
				disponible = cursor.getInt(0);
				// Positive means available and zero or below means not. The seed and
				// activateWildcard only ever write 0 or 1.
				if(disponible>0){
					availability.add(true);
				}
				else
					availability.add(false);
			} while (cursor.moveToNext());
			UpdateChecker.log("Se obtuvo la disponibilidad de los comodines");
		}
		else
			UpdateChecker.log("No se pudo obtener la disponibilidad de los comodines");
		
		cursor.close();
		return availability;
	}

	/**
	 * column names the text column to return, "pregunta_ES" or "pregunta_EN" per the schema. It
	 * goes straight into the projection, so it must name an existing column of preguntas. Ordering
	 * by RANDOM() gives a fresh shuffle of the whole bank on every call. No limit is applied, so
	 * every row comes back, each still in its ";;"-separated form.
	 */
	public ArrayList<String> getRandomQuestions(String column){
		ArrayList<String> questions = new ArrayList<String>();
		String[] columns = new String[] {column};
		Cursor cursor = null;

		//Buscando en la BD
		try{
			// The last argument is the ORDER BY clause. SQLite's RANDOM() yields a new value per
			// row on each execution, so two calls normally return the entries in different orders.
			cursor = database.query("preguntas", columns,null,null,null,null,"RANDOM()");
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Each row appends its text in shuffled order. An empty table leaves the list empty and
		// takes the else branch.
		if(cursor.moveToFirst()){
			do {
				questions.add(cursor.getString(0));
			} while (cursor.moveToNext());
			UpdateChecker.log("Se obtuvo las preguntas aleatorias de la BD");
		}
		else
			UpdateChecker.log("No se pudo obtener las preguntas de la BD");
		
		cursor.close();
		return questions; 
	}


	/**
	 * Overwrites the name in the id-1 settings row. The catch only sees exceptions thrown by
	 * update; an update that matches no row raises none.
	 */
	public void setUserName(String nombre){ //Guarda el nombre indicado en la base de datos
		ContentValues args = new ContentValues();
		args.put("nombre_usuario", nombre);
		
		try {
			database.update("sistema_general", args, "id=1", null);
			UpdateChecker.log("Se guardó el nuevo nombre: "+nombre);
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo guardar el nombre");
		}
	}
	
	/**
	 * Writes id_mundial as an integer into the id-1 row, where getWorldId reads it back.
	 */
	public void setWorldId(int id){ //Guarda el id_mundial indicado en la base de datos
		ContentValues args = new ContentValues();
		args.put("id_mundial", id);
		try {
			database.update("sistema_general", args, "id=1", null);
			UpdateChecker.log("Se guardó el id_mundial: "+Integer.toString(id));
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo guardar el id_mundial");
		}
	}
	
	/**
	 * Overwrites the stored record whatever its previous value was. A lower number passed here
	 * replaces a higher one, so any comparison belongs before this call.
	 */
	public void setRecord(int newRecord){ //Guarda el record indicado en la base de datos
		ContentValues args = new ContentValues();
		args.put("record", newRecord);

		try {
			database.update("sistema_general", args, "id=1", null);
			Log.v("TEST", "Se guardó el nuevo record: "+Integer.toString(newRecord));
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo guardar el record");
		}

	}

	/**
	 * Works in three steps. First it finds the lowest-id row of this kind still unbought, then
	 * marks it bought, then rechecks whether any unbought row of the kind remains and applies the
	 * purchase's effect. Trace for addcomodin on a fresh database: the first call marks one row,
	 * one remains, it returns false and slots go 3 to 4. The second call marks the other row, none
	 * remain, it returns true and slots go 4 to 5. A third call finds nothing, changes nothing and
	 * returns true.
	 */
	public Boolean buyExtra(String extra){ //Marca como comprado un extra del tipo indicado y retorna si ya no quedan más por comprar
		String[] columns = new String[]{"id"};
		// Bound as text, the "0" still matches the stored integer 0, because comprado's INTEGER
		// affinity converts the text argument to a number before comparing.
		String[] where = new String[]{"0",extra}; 
		Cursor cursor = null;
		Boolean noMoreLeft = false; 
		
		//Buscando el id en la BD
		try{
			// The seventh query argument is orderBy, so "1" becomes ORDER BY 1, which sorts on the
			// first selected column, id. moveToFirst therefore lands on the lowest unbought id of
			// this kind, such as the first of the two addcomodin rows.
			cursor = database.query("extras", columns,"comprado=? AND nombre_clave=?",where,null,null,"1");
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			// The id is read as a string only to pass it as the selection argument of the update
			// below.
			String id = cursor.getString(0);
			UpdateChecker.log("El id del extra que se debe actualizar es "+id);
			//Actualizando el comprado 
			ContentValues args = new ContentValues();
			// "1" is stored as the integer 1 under the column's INTEGER affinity, so this row no
			// longer matches the comprado=? searches bound with "0".
			args.put("comprado", "1");
			String[] whereUpdate = new String[]{id};
			try {
				// Updates by id so exactly one of possibly several rows with the same key is
				// marked per purchase.
				database.update("extras", args, "id=?", whereUpdate);
				Log.v("TEST", "Se puso como comprado el extra: "+extra+" con id "+id);
				
				//Buscando nuevamente por el id en la BD 
				//para verificar si ya se compraron todos los extras de este tipo
				cursor.close();
				try{
					// Same filter as the first lookup, now asking whether any unbought row of the
					// kind is left. It uses the same connection, so it already sees the update
					// just made.
					cursor = database.query("extras", columns,"comprado=? AND nombre_clave=?",where,null,null,null);
				}
				catch (Exception e) {
					e.printStackTrace();
					cursor = null;
				}

				// The effect below runs whether or not rows remain. It sits inside the same try as
				// the update, so an exception from the update skips both the recheck and the
				// effect.
				if(cursor.moveToFirst()){
					noMoreLeft = false; 
					Log.v("TEST", "Todavía queda por comprar un extra del mismo tipo");
				}
				else{
					Log.v("TEST", "Ya se compraron todos los extras de este tipo");
					noMoreLeft = true;
				}
				
				//Usamos el extra para el caso de comodines
				if(extra.equals("addcomodin"))
					addWildcardSlot();
				else
					activateWildcard(extra);
				
			} catch (Exception e) {
				e.printStackTrace();
				UpdateChecker.log("No se pudo poner como comprado el extra: "+extra+" con id "+id);
			}
			
		}
		else {
			// Reached when the first lookup found no unbought row. Nothing is written and no
			// effect is applied, yet the method returns true, the same value as when the last row
			// was just bought. In both cases true means no row of this kind is left to buy.
			UpdateChecker.log("Ya se habían comprado todos los extras de este tipo");
			noMoreLeft = true;
		}

		cursor.close();
		return noMoreLeft;
	}

	/**
	 * Sets disponible to 1 on every comodines row whose key equals the argument. buyExtra passes
	 * the extra's own key, which works because doblerespuesta, sacrificar, omitirpregunta and
	 * reciclarusado are keys in both tables. A key with no wildcard row changes nothing. No method
	 * in this class sets an existing row back to 0.
	 */
	public void activateWildcard(String comodin){ //Habilita un comodín usado 
		ContentValues args = new ContentValues();
		args.put("disponible", "1");
		String[] where = new String[]{comodin};
		try {
			database.update("comodines", args, "nombre_clave=?", where);
			UpdateChecker.log("Se actió el comodín: "+comodin);
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo guardar el comodin: "+comodin);
		}
	}
	
	
	/**
	 * A read-modify-write of slots_comodines: it reads the current count, adds 1 when below 5 and
	 * writes the result to the id-1 row. At 5 the stored value is left alone. The two reads and
	 * the write are not wrapped in a transaction, so they assume no other writer changes the row
	 * in between.
	 */
	public void addWildcardSlot(){ //Se actualizan los slot del usuario para comprar más comodines
		String[] columns = new String[]{"slots_comodines"};
		Cursor cursor = null;
		
		//Buscando los slots en BD
		try{
			cursor = database.query("sistema_general", columns,null,null,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if(cursor.moveToFirst()){
			int slots = cursor.getInt(0);
			UpdateChecker.log("Los slots actuales del usuario son "+slots);
			
			//Se actualizan los slots si el máximo no se ha sobrepasado
			if(slots<5){
				slots++;
	
				ContentValues args = new ContentValues();
				args.put("slots_comodines", slots);
	
				try {
					database.update("sistema_general", args, "id=1", null);
					UpdateChecker.log("Se guardó los nuevos slots: "+Integer.toString(slots));
				} catch (Exception e) {
					e.printStackTrace();
					UpdateChecker.log("No se pudo guardar la actualización de los slots");
				}
			}
		}
		else
			UpdateChecker.log("No se pudieron conseguir los slots del usuario");
		
		cursor.close();
	}
	
	/**
	 * Runs the same query as buyExtra's recheck but only reads. It returns true when at least one
	 * row of the kind is unbought. For an unknown key no row matches, so the result is false.
	 */
	public Boolean hasExtrasLeft(String extra){ //Busca en la base de datos si el usuario todavía tiene extras por comprar del tipo indicado
		Boolean hasLeft = true; 
		String[] columns = new String[]{"id"};
		String[] where = new String[]{"0",extra}; 
		Cursor cursor = null;
		
		//Buscando el extra en la BD
		try{
			cursor = database.query("extras", columns,"comprado=? AND nombre_clave=?",where,null,null,null);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Any matching row is enough, and its contents are never read.
		if(cursor.moveToFirst()){
			hasLeft = true;
			UpdateChecker.log("Todavía queda por comprar extras de "+extra);
		}
		else{
			UpdateChecker.log("Ya se compraron todos los extras de "+extra);
			hasLeft = false;
		}
		
		cursor.close();
		return hasLeft; 
	}
	
	/**
	 * Inserts a row with terminado 0, zero answers and the current local time as the fecha_inicio
	 * text, leaving fecha_fin NULL until endGame. Then it reads back the largest id. The return
	 * value is 0 when the read finds nothing or throws. The id is later passed to
	 * updateAnsweredQuestions and endGame to address this row.
	 */
	public int startGame(){ //Añade un nuevo juego a la BD y retorna el id del juego agregado
		int lastId = 0;
		// The pattern gives fixed-width text with the most significant field first, so stored
		// values compare and sort chronologically as plain strings. The time comes from the
		// default time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		
		ContentValues args = new ContentValues();
		args.put("fecha_inicio", dateFormat.format(date));
		// terminado 0 marks the game as in progress; endGame later sets it to 1.
		args.put("terminado", 0);
		args.put("preguntas_respondidas", 0);
		
		try {
			database.insert("juegos", null, args);
			UpdateChecker.log("Se guardó el nuevo registro de juego iniciado");
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo guardar el registro del juego");
		}
		
		//Recuperando el id del juego 
		try {
			// Taking the highest id relies on the row just inserted being the newest. SQLite gives
			// a new row the current maximum id plus one, so that holds unless another insert into
			// juegos lands between these two statements.
			Cursor cursor = database.rawQuery("SELECT id from juegos order by id DESC limit 1", null);

			// The null check and moveToFirst guard the read. An empty table leaves lastId at 0.
			if(cursor != null && cursor.moveToFirst()) {
				lastId = cursor.getInt(0);
				UpdateChecker.log("El último registro ingresado es: "+Integer.toString(lastId));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo recuperar el id del último registro ingresado");
		}
		
		return lastId; 
	}
	
	/**
	 * Writes answers as the new value of preguntas_respondidas instead of adding it to the stored
	 * one, so callers pass the running total. For example, passing 7 stores 7 whatever was there
	 * before. game is an int concatenated into the where clause as "id=" plus its digits, and an
	 * id with no row changes nothing.
	 */
	public void updateAnsweredQuestions(int answers, int game){ //Aumenta el número de respuestas respondidas en el juego
		ContentValues args = new ContentValues();
		args.put("preguntas_respondidas", answers);
		
		try {
			database.update("juegos", args, "id="+game, null);
			UpdateChecker.log("Se aumentó las respuestas respndidas del juego en la BD");
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No Se pudo aumentar las respuestas respndidas del juego en la BD");
		}
	}
	
	/**
	 * Marks the game finished and stamps fecha_fin in the same format startGame uses for
	 * fecha_inicio, so the two can be compared as strings. Calling it again overwrites fecha_fin
	 * with the later time. preguntas_respondidas is left as last stored by
	 * updateAnsweredQuestions.
	 */
	public void endGame(int game){ //Actualiza el estado del juego en la BD
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		
		ContentValues args = new ContentValues();
		// terminado 1 is the finished state, the counterpart of the 0 startGame writes.
		args.put("terminado", 1);
		args.put("fecha_fin", dateFormat.format(date));
		
		try {
			database.update("juegos", args, "id="+game, null);
			Log.v("TEST", "Se actualizo el juego en la BD y se puso como terminado");
		} catch (Exception e) {
			e.printStackTrace();
			UpdateChecker.log("No se pudo actualizar el juego en la BD y ponerlo como terminado");
		}
	}

}
