/*
 * Holds a table of emergency and embassy phone numbers, keyed by two-letter country code and by
 * French country name, and exposes the numbers of one selected row through getters. A caller first
 * selects a row in one of two ways: from the phone's SIM or network country through
 * getUserCountry, or by exact country name through miseAJourPays. Both copy the chosen row's
 * columns into instance fields, which the getters then read. When no row matches, both fall back
 * to the first row of the table. Nothing is selected at construction, so every getter returns null
 * until one of the two selection methods has run.
 */
package blf.com.emergency;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Each instance carries its own table and its own selected values. The selection methods overwrite
 * those fields in place, so the getters only show meaningful data after one of them has been
 * called.
 */
public class PaysEmergency{
	//détermination automatique du pays de la carte SIM
	private String localisation;
	/**
	 * Taken from column 1 of the selected row. It is also the key miseAJourPays matches against,
	 * so passing back a value read from getNomPays selects the first row carrying that name.
	 */
	private String nomPays;
	/**
	 * Each row must hold exactly ten entries, because the copy code reads indices 0 to 9 and a
	 * shorter row would throw ArrayIndexOutOfBoundsException once selected. Numbers and their
	 * extra text sit in pairs: police at 2 and 3, general emergency at 4 and 5, fire at 6 and 7,
	 * then the two embassy numbers at 8 and 9. A dash marks a missing number and an empty string
	 * means no extra text. Lookups scan linearly and stop at the first match, so row order matters
	 * only for duplicates and for the fallback, which reads row 0 (AF).
	 */
	private String[][] listePays = {
			//ISO,Nom du pays,N° police,info N° police,N° urgence,info N° urgence,N° pompiers,info N° pompiers,N° ambassade général,N° ambassade urgence
			{"AF","AFGHANISTAN","119","","112","","119","","-",
				"93 (0) 700 28 40 32"},
			
			{"AX","ALAND","112","","112","","112","","-","-"},

			{"AL","ALBANIE","129","","127","","128","","+355 4 238 9700",
				"+355 68 90 42 895"},
			
			{"DZ","ALGERIE","18","","14","","14","","-",
				"021.98.15.05."},

			{"AS","SAMOA AMERICAINES","911","","911","","911","","-","-"},

			{"AD","ANDORRE","110","","118","","118","","+(376) 736 700",
				"+(376) 323 381"},

			{"AO","ANGOLA","113","","112","","115","","-",
				"(00 244) 938 84 09 39"},

			{"AI","ANGUILLA","911","","911","","911","","-","-"},

			{"AQ","ANTARCTIQUE","911","","911","","911","","-","-"},

			{"AG","ANTIGUA ET BARBUDA","911","OU 999","911","OU 999","911","OU 999","-","-"},

			{"AR","ARGENTINE","911","OU COMMISSARIAT DU TOURISTE A BUENOS AIRES : 0800-999-5000","107","","100","","(54 11) 4515 6900",
				"(011) 15 44 70 32 02"},

			{"AM","ARMENIE","102","","103","","101","","00.374.60.65.19.50",
				"095 50 11 03"},

			{"AW","ARUBA","911","","911","","911","","-","-"},

			{"AU","AUSTRALIE","000","OU 112","000","OU 112","000","OU 112","-",
				"0419 015 294"},

			{"AT","AUTRICHE","112","","144","","122","","(00 43 1) 502 75 210",
				"+43 (0) 699 167 77 407"},

			{"AZ","AZERBAIDJAN","112","MINISTERE DES SITUATIONS D'URGENCE AVEC REPONDANT ANGLOPHONE, SINON COMPOSER LE 102","112","MINISTERE DES SITUATIONS D'URGENCE AVEC REPONDANT ANGLOPHONE, SINON COMPOSER LE 103","112","MINISTERE DES SITUATIONS D'URGENCE AVEC REPONDANT ANGLOPHONE, SINON COMPOSER LE 101","+994 12 490 8100",
				"+994 50 220 6400"},

			{"BS","BAHAMAS","911","OU 104","911","","911","OU 103","+507 211 62 00",
				"+507 6616 9040"},

			{"BH","BAHREIN","999","","999","","999","","(00 973) 17 298 660",
				"(00 973) 17 298 640"},

			{"BD","BANGLADESH","999","","199","","199","","+880 25881 3811",
				"01 713 090 450"},

			{"BB","BARBADE","911","","911","","911","","-","-"},

			{"BY","BIELORUSSIE","102","","103","","101","","(+375 17) 229 18 00",
				"(+375 29) 610 28 68"},

			{"BE","BELGIQUE","101","","112","","112","","+32 (0)2 548 87 11","-"},

			{"BZ","BELIZE","911","","911","","911","","-","-"},

			{"BJ","BENIN","117","","112","","118","","(+ 229) 21 36 55 33",
				"(+229) 90 90 52 88"},

			{"BM","BERMUDES","911","","911","","911","","-","-"},

			{"BT","BHOUTAN","113","","112","","110","","-","-"},

			{"BO","BOLIVIE","110","","118","","119","","591 - 775 93 158",
				"ou (591 2) 214 99 00"},

			{"BQ","PAYS BAS CARIBEENS","911","","911","","911","","-","-"},

			{"BA","BOSNIE HERZEGOVINE","122","","124","","123","","+387 33 282 050",
				"+387 61 144 613"},

			{"BW","BOTSWANA","999","OU 911","997","OU 911","998","OU 911","368 08 00",
				"75 13 85 86"},

			{"BV","ILE BOUVET","-","","-","","-","","-","-"},

			{"BR","BRESIL","190","","192","","193","","3974-6699",
				"9-8121-2628"},

			{"IO","TERRITOIRE BRINTANNIQUE","112","","112","","112","","-","-"},

			{"BN","BRUNEI","993","","991","","995","","-","-"},

			{"BG","BULGARIE","112","","112","","112","","(+359.2) 965.11.00","-"},

			{"BF","BURKINA FASO","17","","112","","18","","(+226) 25 49 66 10",
				"(+226) 78 71 86 07"},

			{"BI","BURUNDI","117","","112","","118","","(+257) 22 20 30 00"," (+257) 22 20 30 01"},

			{"KH","CAMBODGE","117","","119","","118","","+855 23 260 010","-"},

			{"CM","CAMEROUN","117","OU 112","119","OU 112","118","OU 112","222 22 79 50",
				"699 99 92 55"},

			{"CA","CANADA","911","","911","","911","","514 878 43 85",
				"(1) 514 296 3736"},

			{"CV","CAP VERT","132","","130","","131","","+238 260 45 35",
				"+238 991 21 29"},

			{"KY","ILES CAIMANS","911","","911","","911","","-","-"},

			{"CF","REPUBLIQUE CENTRAFRICAINE","117","","1220","","118","","-",
				"75.04.15.26"},

			{"TD","TCHAD","17","","18","","18","","(+235) 22 52 25 75",
				"(+235) 66 77 90 66"},

			{"CL","CHILI","133","","131","","132","","[56] (2) 24 70 80 00",
				"+56 9 44 54 39 11"},

			{"CN","CHINE","110","","120","","119","","(21) 60.10.63.00",
				"00.86.136.01.60.78.71"},

			{"CX","ILE CHRISTMAS","000","","000","","000","","-","-"},

			{"CC","ILES COCO","000","","000","","000","","-","-"},

			{"CO","COLOMBIE","123","","123","","123",""," (571) 638 14 00 ",
				"(571) 638 15 64"},

			{"KM","COMORES","17","","18","","18","","-","-"},

			{"CG","CONGO","117","","05 548 59 95","","118","","[242] 06 511 8800",
				"06 522 3230"},

			{"CD","REP DEM DU CONGO","112","","-","","118","","+243 815 559 999",
				"+243 818 843 129"},

			{"CK","ILES COOK","999","","998","","996","","-","-"},

			{"CR","COSTA RICA","911","","911","","911","","(506) 22 34 41 67"," (+506) 8820 6017"},

			{"CI","COTE D'IVOIRE","178","","185","","180","","20.20.75.06","-"},

			{"HR","CROATIE","112","","112","","112","","0 (0385) 14 89 36 80",
				"00 385 (0)1 48 93 600"},

			{"CU","CUBA","106","","104","","105","","(+ 53) 7 201 31 05",
				"(+ 53) 7 201 31 18"},

			{"CW","CURACAO","911","","912","","911","","-","-"},

			{"CY","CHYPRE","112","","112","","112","","(+357) 22 58 53 00",
				"-"},

			{"CZ","REPUBLIQUE TCHEQUE","112","","112","","112","","(+420) 251 17 17 11",
				"(+420) 721 968 888"},

			{"DK","DANEMARK","112","","112","","112","","33.67.01.00",
				"(+45) 26 72 51 25"},

			{"DJ","DJIBOUTI","17","",	"19",	"","18","","(00 253) 21 33 20 00",
				"(00 253) 77 86 32 93"},

			{"DM","DOMINIQUE","999","","999","","999","","-","-"},

			{"DO","REPUBLIQUE DOMINICAINE","911","","911","","911","","(+1809) 695 43 00",
				"1.809.805.67.21"},

			{"EC","EQUATEUR","911","","911","","911","","-","(593 2) 294 38 00"},

			{"EG","EGYPTE","122","","123","","180","","+202 35 67 33 50",
				"+20 12 22 10 41 33"},

			{"SV","SALVADOR","911","","132","","913","","-","-"},

			{"GQ","GUINEE EQUATORIALE","114","","112","","115","","-","-"},

			{"ER","ERYTHREE","113","","114","","116","","(+291) 1 18 28 75",
				"(+291) 7 37 49 65"},

			{"EE","ESTONIE","112","","112","","112","","(+372) 616 16 18",
				"(+372) 516 94 40"},

			{"ET","ETHIOPIE","911","","911","","911","","+ 251 (0) 11 140 00 00","+251 (0) 9 11 20 88 95"},

			{"FK","ILES MALOUINES","112","OU 999","112","OU 999","112","OU 999","-","-"},

			{"FO","ILES FEROE","112","","112","","112","","-","-"},

			{"FJ","FIDJI","911","","911","","911","","(679) 331 05 26",
				"(679) 992 17 52"},

			{"FI","FINLANDE","112","","112","","112","","+358 (9) 618 780",
				"+358 (0)400 427275"},

			{"FR","FRANCE","112","","112","","112","","-","-"},

			{"GF","GUYANE","112","","112","","112","","-","-"},

			{"PF","POLYNESIE FRANCAISE","112","","112","","112","","-","-"},

			{"TF","TERRES AUSTRALES","-","","-","","-","","-","-"},

			{"GA","GABON","1730","","1300","","18","","(241) 01 79 70 00",
				"(241) 01 79 20 40"},

			{"GM","GAMBIE","117","",	"116","","118","","+221 33 839 51 00","-"},

			{"GE","GEORGIE","112","","112","","112","","(+995 32) 2 72 14 90",
				"+995 577 17 96 98"},

			{"DE","ALLEMAGNE","110","","112","","112","","089 41 9411-0",
				"0177 73 41 901"},

			{"GH","GHANA","999","","999","","999","","+233 (0)302 21 45 66",
				"+233 (0)540 122 005"},

			{"GI","GIBRALTAR","199","","190","","190","","-","-"},

			{"GR","GRECE","112","","112","","112","","(00 30) 210 339 12 00",
				"(00 30) 693 240 13 43"},

			{"GL","GROENLAND","112","","112","","112","","-","-"},

			{"GD","GRENADE","911","","911","","911","","-","-"},

			{"GP","GUADELOUPE","112","","112","","112","","-","-"},

			{"GU","GUAM","911","","911","","911","","-","-"},

			{"GT","GUATEMALA","110","","128","","122","OU 123 POUR POMPIERS MUNICIPAUX",
				"(502) 24 21 73 70","(502) 52 02 20 22"},

			{"GG","GUERNESEY","112","","112","","112","","-","-"},

			{"GN","GUINEE","122","","442-020","","1717","","-","-"},

			{"GW","GUINEE-BISSAU","112","","112","","112","","-","-"},

			{"GY","GUYANA","999","","999","","999","","-","-"},

			{"HT","HAITI","114","","116","","115","","+509 29 99 90 00",
				"+509 31 90 41 11"},

			{"HM","ILES HEARD","112","","112","","112","","-","-"},

			{"VA","VATICAN","112","","112","","112","","-","-"},

			{"HN","HONDURAS","112","","195","","198","","+504 99 92 61 56",
				"+502 52 02 20 22"},

			{"HK","HONG KONG","999","","999","","999","","(+852) 3752 9900",
				"(+ 852) 9337 0595"},

			{"HU","HONGRIE","112","","112","","112","","+ 36 1 374 11 00",
				"+ 36 209 343 338"},

			{"IS","ISLANDE","112","","112","","112","","(+354) 575 9600",
				"(+354) 898-4531"},

			{"IN","INDE","100","","102","AMBULANCE","101","","223 1000",
				"[0091] 9443370734"},

			{"ID","INDONESIE","110","","118","","113","","(62-21) 23 55 76 00",
				"+62 21 - 23 55 76 00"},

			{"IR","IRAN","110","","115","CROIX ROUGE","125","","(00 98 21) 64 09 40 00",
				"(00 98 21) 64 09 40 00"},

			{"IQ","IRAQ","112","OU 911","112","OU 911","112","OU 911","-",
				"(+964) (0) 751 235 69 74"},

			{"IE","IRLANDE","112","","112","","112","","-",
				"(+353) (0)86.603.13.80"},

			{"IM","ILE DE MAN","112","","112","","112","","-","-"},

			{"IL","ISRAEL","100","","101","","102","","03.520.85.00",
				"00 972 54 66 700 47"},

			{"IT","ITALIE","112","","112","","112","","02 65 59 141",
				"02 65 59 14 66"},

			{"JM","JAMAIQUE","119","","110","","110","","+1 876 9464000",
				"VOIR PANAMA"},

			{"JP","JAPON","110","","119","","119","","(03) 5798-6000",
				"(03) 5798.6000"},

			{"JE","JERSEY","112","","112","","112","","-","-"},

			{"JO","JORDANIE","191","OU 911 DANS CERTAINES REGIONS","193","OU 911 DANS CERTAINES REGIONS","199","OU 911 DANS CERTAINES REGIONS","00 962 6 460 46 30",
				"00 962 777 60 49 01"},

			{"KZ","KAZAKHSTAN","112","","112","","112","","+7 (727) 396 98 00",
				"+7 (777) 227 72 04"},

			{"KE","KENYA","112","OU 999","112","OU 999","112","OU 999","+254 202 778 000",
				"+254 733 682 231"},

			{"KI","KIRIBATI","999","","999","","999","","-","-"},

			{"KP","COREE DU NORD","119","","119","","119","","-","-"},

			{"KR","COREE DU SUD","112","","119","OU 1339 (SERVICE DISPONIBLE EN ANGLAIS)","119","","(82-2) 3149 4300",
				"+82 (0)10 8753 3276"},

			{"KW","KOWEIT","112","","112","","112","","+965 (2) 22 05 89 06",
				"+965 99 80 83 70"},

			{"KG","KYRGYZSTAN","102","","103","","101","","-","-"},

			{"LA","LAOS","191","","195","","190","","-","-"},

			{"LV","LETTONIE","112","","112","","112","","(371) 67036600",
				"(371) 29570623 "},

			{"LB","LIBAN","112","","140","","175","","-","(00961) (01) 420 060"},

			{"LS","LESOTHO","123","","121","","122","","-","-"},

			{"LR","LIBERIA","911","","911","","911","","+231 770 79 69 30",
				"+231 770 26 09 48"},

			{"LY","LIBYE","1515","","1515","","1515","","AMBASSADE FERMEE",
				"VOIR TUNISIE"},

			{"LI","LIECHTENSTEIN","112","","112","","112","","+ 41 (0) 31 359 21 11",
				"+ 41 (0) 79 453 43 75"},

			{"LT","LITUANIE","112","","112","","112","","-","(00) (370) 655 122 87"},

			{"LU","LUXEMBOURG","113","","112","","112","","(+352) 45 72 71","-"},

			{"MO","MACAO","999","","999","","999","","-","-"},

			{"MK","MACEDOINE","112","","112","","112","","+389 2 324 43 00","-"},

			{"MG","MADAGASCAR","117","","124","","118","","0 20 22 398 98",
				"00 261 20 22 398 50"},

			{"MW","MALAWI","997","","998","","999","","-","-"},

			{"MY","MALAISIE","999","","999","","999","","(+603) 20 53 55 00",
				"(+601) 22 01 35 40"},

			{"MV","MALDIVES","119","","102","","118","","+94 (11) 263 94 00","-"},

			{"ML","MALI","17","","15","","18","","(+223) 44 97 58 28",
				"(+223) 66 75 01 00"},

			{"MT","MALTE","112","","112","","112","","00 356 22 48 06 00",
				"00 356 99 47 87 61"},

			{"MH","ILES MARSHALL","911","","911","","911","","-","-"},

			{"MQ","MARTINIQUE","112","","112","","112","","-","-"},

			{"MR","MAURITANIE","17","","18","","18","","+222 45 29 95 27",
				"+222 45 29 95 15"},

			{"MU","MAURICE","112","","114","","115","","(230) 20 20 100",
				"(230) 20 20 100"},

			{"YT","MAYOTTE","112","","112","","112","","-","-"},

			{"MX","MEXIQUE","911","OU 066","911","OU 066","911","OU 066","(01.55).91.71.97.00",
				"044.55.54.06.86.64"},

			{"FM","MICRONESIE","911","","911","","911","","-","-"},

			{"MD","MOLDAVIE","902","","903","","901","","-","-"},

			{"MC","MONACO","112","","112","","112","","-","-"},

			{"MN","MONGOLIE","105","","105","","105","","-","(976) - 99086177"},

			{"ME","MONTENEGRO","122","","124","","123","","+382 20 655 348",
				"+ 382 (0) 69 143 074"},

			{"MS","MONTSERRAT","911","OU 999","911","OU 999","911","OU 999","-","-"},

			{"MA","MAROC","190","177 HORS AGGLOMERATION","150","","150","","+212 6 61 34 42 89",
				"+212 6 61 34 42 89"},

			{"MZ","MOZAMBIQUE","119","","117","","198","","+258 21 48 46 00",
				"+258 82 30 70 020"},

			{"MM","BIRMANIE","199","","192","","191","","+0095 12 12 520",
				"09-51-85-361"},

			{"NA","NAMIBIE","112","OU 10111","112","OU (061) 270 21 43","112","OU (061) 270 21 43","(061) 27 67 00",
				"(081) 227 55 86"},

			{"NR","NAURU","110","","111","","112","","-","-"},

			{"NP","NEPAL","100","","102","","101","","(00 977) 441 23 32",
				"(00 977) 980 101 7201"},

			{"NL","PAYS BAS","112","","112","","112","","+31 (0) 20 530 69 69",
				"+31 (0)6 51 59 69 48"},

			{"NC","NOUVELLE CALEDONIE","112","","112","","112","","(679) 331 05 26",
				"(679) 992 17 52"},

			{"NZ","NOUVELLE ZELANDE","111","","111","","111","","+64 (0)4 384 25 55",
				"021 399 309"},

			{"NI","NICARAGUA","118","OU 101 POUR LA POLICE TOURISTIQUE (ANGLAIS ET ESPAGNOL)","128","","115","","+505 2264 8970",
				"-"},

			{"NE","NIGER","17","","15","","18","","20 72 24 31","-"},

			{"NG","NIGERIA","112","","112","","112","","09 291 3148/3149/3151",
				"0805 949 97 86"},

			{"NU","NIUE","-","","-","","-","","-","-"},

			{"NF","ILE NORFOLK","-","","-","","-","","-","-"},

			{"MP","ILES MARIANNES","-","","-","","-","","-","-"},

			{"NO","NORVEGE","112","","113","","110","","(47) - 23 28 46 00",
				"(47) - 23 28 46 00"},

			{"OM","OMAN","999","REPONSE EN ANGLAIS OU ARABE","999","REPONSE EN ANGLAIS OU ARABE","999","REPONSE EN ANGLAIS OU ARABE","+968 24 68 18 00","-"},

			{"PK","PAKISTAN","15","","115","","16","",	"(+92) 51 201 14 14","-"},

			{"PW","PALAOS","911","","-","","-","","-","-"},

			{"PS","PALESTINE","-","","101","","-","","-","-"},

			{"PA","PANAMA","911","","911","","911","","+507 211 62 00",
				"+507 66 16 90 40"},

			{"PG","PAPOUASIE N. GUINEE","112","","111","","110","","-","-"},

			{"PY","PARAGUAY","911","","911","","911","","+595 21 212 269",
				"+595 971 226 255"},

			{"PE","PEROU","105","","116","","116","","(00 511) 215 84 00",
				"-"},

			{"PH","PHILIPPINES","112","","912","","112","","+632 857 6900",
				"+632 917 532 0756"},

			{"PN","ILES PITCAIRN","-","","-","","-","","-","-"},

			{"PL","POLOGNE","112","Service d'urgence touristique : (0048)608 599 999","112","Service d'urgence touristique : (0048)608 599 999","112","Service d'urgence touristique : (0048)608 599 999","(0048) 22 529 30 00",
				"(0048) 22 529 30 00"},

			{"PT","PORTUGAL","112","","112","","112","","+351 21 393 91 00",
				"+ 351 96 616 07 01"},

			{"PR","PUERTO RICO","911","","911","","911","","-","-"},

			{"QA","QATAR","999","","999","","999","","(00 974) 44 02 17 77",
				"(00 974) 44 02 17 55"},

			{"RE","REUNION","17","","112","PRIORITAIRE PAR RAPPORT A UN APPEL AU 15","18","","-","-"},

			{"RO","ROUMANIE","112","","112","","112","","(+ 40) 21 303 10 00",
				"(+ 40) 21 303 10 22"},

			{"RU","RUSSIE","02","","03","","01","","+ 7 495 937 15 00",
				"+7 985 767 97 15"},

			{"RW","RWANDA","112","","912","","112","","(250) 0 252 551 800",
				"(250) 0 722 152 766"},

			{"BL","SAINT BARTHELEMY","-","","-","","-","","-","-"},

			{"SH","SAINTE HELENE","999","","911","","999","","-","-"},

			{"KN","SAINT CHRISTOPHE","911","","911","","911","","-","-"},

			{"LC","SAINTE LUCIE","911","OU 999","911","OU 999","911","OU 999","-","-"},

			{"MF","SAINT MARTIN","17","","15","","18","OU 911","-","-"},

			{"PM","SAINT PIERRE AND MIQUELON","112","","112","","112","","-","-"},

			{"VC","SAINT VINCENT","911","OU 999","911","OU 999","911","OU 999","-","-"},

			{"WS","SAMOA","999","","999","","999","","-","-"},

			{"SM","SAINT MARIN","112","","112","","112","","-","-"},

			{"ST","SAO TOME","112","","112","","112","","-","-"},

			{"SA","ARABIE SAOUDITE","112","OU 999","112","OU 997","112","OU 998","(00 966 - 11) 43 44 100",
				"00 966 (0) 505 28 27 15"},

			{"SN","SENEGAL","17","","18","","18","","(+221) 77 639 93 59",
				"-"},

			{"RS","SERBIE","112","","194","","193","","+381 (0) 11 302 35 52",
				"+381 (0) 63 34 19 37"},

			{"SC","SEYCHELLES","999","OU 133 POUR SIGNALER UN DELIT","999","","999","","+248 438 25 00",
				"+248 251 35 00"},

			{"SL","SIERRA LEONE","019","","999","","999","","-","-"},

			{"SG","SINGAPOUR","999","","995","","995","","(65) 68 80 78 00",
				"-"},

			{"SX","SAINT MARTIN (PB)","-","","-","","-","","-","-"},

			{"SK","SLOVAQUIE","112","","112","","112","","+421 (2) 59 34 71 11",
				"0905 754 765"},

			{"SI","SLOVENIE","112","","112","","112","","+386 1 479 04 00",
				"+ 386 41 724 542"},

			{"SB","SALOMON","911","OU 999","911","OU 999","911","OU 999","-","-"},

			{"SO","SOMALIE","888","","999","","555","","PAS D'AMBASSADE",
				"VOIR KENYA"},

			{"ZA","AFRIQUE DU SUD","10111","","999","","999","","+27 (0) 12 425 1600",
				"082.467.2588"},

			{"GS","GEORGIE DU SUD","999","","999","","999","","-","-"},

			{"SS","SOUDAN DU SUD","999","","999","","999","","+211 (0) 955 99 99 62",
				"+251 (0) 911 20 88 95"},

			{"ES","ESPAGNE","112","","112","","112","","(0034) 91 423 89 00",
				"-"},

			{"LK","SRI LANKA","119","","110","","110","","+94 11 263 94 00",
				"+94 11 26 39 410"},

			{"SD","SOUDAN","999","","999","","999","","249 (01) 83 47 10 82",
				"-"},

			{"SR","SURINAME","112","","112","","112","","-","-"},

			{"SJ","SVALBARD ET JAN MAYEN","-","","-","","-","","-","-"},

			{"SZ","SWAZILAND","999","","977","","933","","-","-"},

			{"SE","SUEDE","112","","112","","112","","+46 (0)8 45 95 300",
				"+46 (0) 70 755 24 73"},

			{"CH","SUISSE","112","OU 117","112","OU 144","112","OU 118","+41 (0)22 319 00 00",
				"079 200 94 93"},

			{"SY","SYRIE","112","","110","","113","","AMBASSADE FERMEE",
				"VOIR LIBAN"},

			{"TW","TAIWAN","110","","119","","119","","+886 (2) 35 18 51 51",
				"+886 9 32 30 06 44"},

			{"TJ","TAJIKISTAN","112","","112","","112","","-","-"},

			{"TZ","TANZANIE","-","","-","","-","","+255 22 219 88 00",
				"+255 784 210 396"},

			{"TH","THAILANDE","191","","1669","","199","","(66 2) 657 5100",
				"+66 (0) 81 994 49 01"},

			{"TL","TIMOR ORIENTAL","-","","-","","-","","-","-"},

			{"TG","TOGO","117","","118","","118","","(+228) 22 23 46 00",
				"(00 228) 22 23 46 22"},

			{"TK","TOKELAU","-","","-","","-","","-","-"},

			{"TO","TONGA","911","","911","","911","","-","-"},

			{"TT","TRINITE ET TOBAGO","999","","990","","990","","-","-"},

			{"TN","TUNISIE","197","","190","","198","","+216 71 10 50 00",
				"+216 31 31 51 11"},

			{"TR","TURQUIE","112","","112","","112","","+90 212 334 87 30",
				"+90 212 334 87 30"},

			{"TM","TURKMENISTAN","02","OU 112","03","OU 112","01","OU 112","+993 (12) 36 35 50",
				"863 42 96 60"},

			{"TC","ILES TURKS","-","","-","","-","","-","-"},

			{"TV","TUVALU","911","","911","","911","","-","-"},

			{"UG","OUGANDA","999","","999","","999","","+256 (414) 304 500",
				"+256 (0)792 794 005"},

			{"UA","UKRAINE","102","","103","","101","","(00 380) 44 590 36 00",
				"(00 380) 50 357 65 84"},

			{"AE","EMIRATS ARABES UNIS","112","","112","","112","","00 971 (0) 2 813 1000",
				"00 971 (0) 50 61 31 070"},

			{"GB","ROYAUME UNI","112","OU 999","112","OU 999","112","OU 999","(0044) [0] 207 073 1200",
				"-"},

			{"US","ETATS UNIS","911","","911","","911","","(202) 944 6195",
				"202 944 6195"},

			{"UM","ILES MINEURES","-","","-","","-","","-","-"},

			{"UY","URUGUAY","911","","105","","104","","-","094 727 097"},

			{"UZ","OUZBEKISTAN","112","","112","","112","","(998 71) 233 05 83",
				"(998 91) 162 22 80"},

			{"VU","VANUATU","112","","112","","112","","-","-"},

			{"VE","VENEZUELA","911","","911","","911",""," +58 (212) 909 65 00",
				"+58 (212) 909 66 99"},

			{"VN","VIET NAM","113","","115","","114","","(84-8) 35 20 68 00",
				"09 03 72 19 78"},

			{"VG","ILES VIERGES (BRIT)","911","OU 999","911","OU 999","911","OU 999","-","-"},

			{"VI","ILES VIERGES (US)","911","","911","","911","","-","-"},

			{"WF","WALLIS ET FUTUNA","17","","15","","18","","-","-"},

			{"EH","SAHARA OCCIDENTAL","150","","150","","150","","-","-"},

			{"YE","YEMEN","194","","191","","191","","AMBASSADE FERMEE",
				"VOIR DJIBOUTI"},

			{"ZM","ZAMBIE","999","","999","","999","","",
				"+260 (0)977 110020"},

			{"ZW","ZIMBABWE","999","","999","","999","","+263 4 776 313",
				"+ 263 4 776 118"},
	};

	/**
	 * Numbers copied from columns 2, 4, 6, 8 and 9 of the selected row. The first four are
	 * reassigned on every lookup, including the fallback. numeroAmbassadeUrgence is written only
	 * when a row actually matched.
	 */
	private String numeroPolice, numeroUrgence, numeroPompiers, numeroAmbassade,numeroAmbassadeUrgence;
	/**
	 * Extra text from columns 3, 5 and 7, shown alongside the numbers. These fields are written
	 * only on a match, so after a failed lookup they keep the previous row's text, or stay null if
	 * no row has matched yet.
	 */
	private String numeroUrgenceDescription,numeroPompiersDescription,numeroPoliceDescription;
	/**
	 * Fixed French note about the embassy emergency line. Only rechercheEtParametrage assigns it,
	 * and only on a match, so it stays null while the country has only been chosen through
	 * miseAJourPays.
	 */
	private String ambassade_description;
	
	/**
	 * Resolves the device's country and selects its row. The SIM's ISO code is preferred. The
	 * network's code is tried only when the SIM gives nothing usable and the phone is not CDMA.
	 * Any exception during the telephony queries, including a failed cast or a null manager, is
	 * caught and sets the key to XX; that key matches no row, so it yields the first-row fallback.
	 * The lookup runs after the try block in every case.
	 */
	public void getUserCountry(Context context) {
		try {
			// Looked up from the given context on every call. If the context cannot supply a
			// TelephonyManager, the resulting exception lands in the catch block.
			final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// The platform reports this code in lower case, for example fr, and gives an empty
			// string when it is unknown, hence the checks that follow.
			final String simCountry = tm.getSimCountryIso();
			// Requiring exactly two characters rejects the empty string, so an unknown SIM country
			// falls through to the network check.
			if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
				// Upper-casing with a fixed English locale turns fr into FR regardless of the
				// device's default locale, whose own case rules could map letters differently (a
				// Turkish locale turns i into a dotted capital I). FR is the form stored in column
				// 0.
				localisation = simCountry.toUpperCase(new Locale("en","US"));
			}
			else if (!(tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)) { // network country is unreliable on CDMA
				// Read only on non-CDMA phones and only when the SIM gave no two-letter code. Like
				// the SIM value, it is lower case and may be empty.
				final String networkCountry = tm.getNetworkCountryIso();
				if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
					// Same locale-independent upper-casing as the SIM branch: de becomes DE, which
					// selects the ALLEMAGNE row.
					localisation = networkCountry.toUpperCase(new Locale("en","US"));

				}
			}
		}
		catch (Exception e) {

			//Problem with Getting Country for some reason we return XX
			localisation = "XX";
		}
		// Runs even when both branches above were skipped. In that case localisation still holds
		// the value from an earlier call, or null on the first call. String.equals returns false
		// for null, so a null key matches no row and the first row is selected.
		rechercheEtParametrage(localisation);
	}

	/**
	 * Searches column 0 linearly by exact, case-sensitive equality, then copies the matched row
	 * into the fields. For example, FR stops the scan at the FRANCE row: police, emergency and
	 * fire numbers become 112, the extra texts become empty, and both embassy numbers become
	 * dashes. Unlike miseAJourPays, a match here also sets the embassy note.
	 */
	private void rechercheEtParametrage(String localisation) {
		// Starting at -1 lets the do-while increment before the first test, so the first
		// comparison is against row 0. The loop ends either on the first equal code or with i
		// equal to the table length. The length test is evaluated first, so the row access never
		// reads past the end.
		int i = -1;
		do i++; 
		while (i < listePays.length && !listePays[i][0].equals(localisation));
		// An index below the length means the loop stopped on a match rather than running off the
		// end.
		if (i < listePays.length) {
			nomPays = listePays[i][1];
			numeroPolice = listePays[i][2];
			numeroPoliceDescription = listePays[i][3];
			numeroUrgence = listePays[i][4];
			numeroUrgenceDescription = listePays[i][5];
			numeroPompiers = listePays[i][6];
			numeroPompiersDescription = listePays[i][7];
			numeroAmbassade = listePays[i][8];
			numeroAmbassadeUrgence = listePays[i][9];
			// The same text is set for every matched country, including rows whose embassy numbers
			// are dashes.
			ambassade_description = "Le numéro d'urgence est joignable en permanence en dehors des heures d'ouverture du standard. A n'utiliser qu'en cas d'urgence grave (arrestation, hospitalisation, disparition, décès...)";
		}
		else { 
			// Fallback for an unknown or missing code. Only five fields come from row 0; the
			// description fields, numeroAmbassadeUrgence and the embassy note keep whatever they
			// held before.
			nomPays = listePays[0][1];
			numeroPolice = listePays[0][2];
			numeroUrgence = listePays[0][4];
			numeroPompiers = listePays[0][6];
			numeroAmbassade = listePays[0][8];
		}
	}

	/**
	 * Selects a row by its name in column 1 instead of by code, using exact, case-sensitive
	 * equality: FRANCE matches, while France or a name with extra spaces does not. The scan, the
	 * copy into the fields and the row-0 fallback mirror rechercheEtParametrage, except that the
	 * embassy note is never touched here. A null name matches nothing and falls back.
	 */
	public void miseAJourPays(String nomDuPays) {
		// Same pre-increment scan as the code search, so the first row whose name equals the
		// argument wins.
		int i = -1;
		do i++;
		while (i < listePays.length && !listePays[i][1].equals(nomDuPays));
		if (i < listePays.length) {
			nomPays = listePays[i][1];
			numeroPolice = listePays[i][2];
			numeroPoliceDescription = listePays[i][3];
			numeroUrgence = listePays[i][4];
			numeroUrgenceDescription = listePays[i][5];
			numeroPompiers = listePays[i][6];
			numeroPompiersDescription = listePays[i][7];
			numeroAmbassade = listePays[i][8];
			numeroAmbassadeUrgence = listePays[i][9];
		}
		else {
			// Same partial fallback as the code search. A name absent from the table ends up here
			// and shows the first row's numbers under the first row's name.
			nomPays = listePays[0][1];
			numeroPolice = listePays[0][2];
			numeroUrgence = listePays[0][4];
			numeroPompiers = listePays[0][6];
			numeroAmbassade = listePays[0][8];
		}
	}

	/**
	 * Column 1 of the selected row, or of row 0 after a failed lookup; null before any lookup.
	 */
	public String getNomPays() {
		return nomPays;
	}

	/**
	 * May be a dash when the table lists no police number, as for TANZANIE.
	 */
	public String getNumeroPolice() {
		return numeroPolice;
	}

	/**
	 * The values are display strings and are not always in short dialable form; the CONGO entry,
	 * for instance, contains spaces.
	 */
	public String getNumeroUrgence() {
		return numeroUrgence;
	}

	public String getNumeroPompiers() {
		return numeroPompiers;
	}

	/**
	 * Column 8, which can hold text instead of a number: a dash, an empty string for ZAMBIE, or a
	 * French note that the embassy is closed.
	 */
	public String getNumeroAmbassade() {
		return numeroAmbassade;
	}

	/**
	 * Column 9. It is refreshed only on a match, so after a fallback it still returns the
	 * previously matched row's value.
	 */
	public String getNumeroAmbassadeUrgence() {
		return numeroAmbassadeUrgence;
	}

	/**
	 * Empty string when the row has no extra text. Otherwise it is French text that can name an
	 * alternative number, such as OU 112.
	 */
	public String getNumeroUrgenceDescription() {
		return numeroUrgenceDescription;
	}

	/**
	 * Column 7 of the last matched row, following the same empty-or-French-text convention as the
	 * other descriptions.
	 */
	public String getNumeroPompiersDescription() {
		return numeroPompiersDescription;
	}

	/**
	 * Column 3 of the last matched row; for MAROC it holds an alternative number to use outside
	 * built-up areas.
	 */
	public String getNumeroPoliceDescription() {
		return numeroPoliceDescription;
	}

	/**
	 * Non-null only after getUserCountry has matched a row.
	 */
	public String getAmbassade_description() {
		return  ambassade_description;
	}

}
