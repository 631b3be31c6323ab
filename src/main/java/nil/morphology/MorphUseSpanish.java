/*
 * MorphUseSpanish fills the inherited lookup tables and lists from the Spanish resource files in
 * its constructor, and supplies the Spanish-specific answers to the hooks its parent calls: the
 * default noun flexion, the form indices for the formal second person, the verb's conjugation
 * class, the very irregular paradigms and the Spanish tense names. Every flex step outside these
 * overrides is inherited.
 */
package nil.morphology;

import java.util.LinkedList;
import java.util.List;

public class MorphUseSpanish extends MorphUseRomance {
    
    public MorphUseSpanish() {
        determinerTable = loadGenericTable("resources/Spanish/determiners.txt");
        personalPronounTable = loadGenericTable("resources/Spanish/personalPronouns.txt");
        personalPronounGenitiveTable = loadGenericTable("resources/Spanish/personalPronounsGenitive.txt");
        demonstrativeTable = loadGenericTable("resources/Spanish/demonstratives.txt");
        demonstrativePronounTable = loadGenericTable("resources/Spanish/demonstrativePronouns.txt");
        possessiveAdjectiveTable = loadGenericTable("resources/Spanish/possessiveAdjectives.txt");
        listOfNounSuffixes = loadIrregular("resources/Spanish/nounSuffixes.txt");
        listOfNounFlexions = loadIrregular("resources/Spanish/nounFlexions.txt");
        listOfAdjectiveFlexions = loadIrregular("resources/Spanish/adjectiveFlexions.txt");
        // The verb suffixes use the parent's own loader rather than loadGenericTable.
        verbSuffixTable = loadVerbSuffixTable("resources/Spanish/verbSuffixes.txt");
        listOfVeryIrregularVerbs = loadIrregular("resources/Spanish/verbosMuyIrregulares0.txt");
    }
    
    @Override
    public String defaultFlexionToUseForNouns() {
        return "osas";
    }
    
    @Override
    public int whichFormToUseForSecondFormalSingular() {
        return 2;
    }
    
    @Override
    public int whichFormToUseForSecondFormalPlural() {
        return 5;
    }
    
    @Override
    public int identifyConjugationOfVerb(String verb) {
        // "hablar" gives 1, "comer" 2 and "vivir" 3; any other ending leaves 0, and since the
        // endings exclude one another, at most one assignment fires.
        int conjugacion = 0;
        if (verb.endsWith("ar")) { conjugacion = 1; }
        if (verb.endsWith("er")) { conjugacion = 2; }
        if (verb.endsWith("ir")) { conjugacion = 3; }
        return conjugacion;
    }

    @Override
    public String flexIrregularVerb(String verbStem, String givenNumber,
				    String givenTense, String givenPerson,
				    String givenExistential) {

        // This text is returned when the verb is not listed or the tense matches no branch.
        String flexedLex = "<could not flex very irregular verb>";
            
	// Only the existential third person singular present returns "hay" without a table lookup; an
	// existential with any other number, tense or person falls through to the list.
	if (givenExistential.equalsIgnoreCase("existential") &&
	    givenNumber.equalsIgnoreCase("singular") &&
	    givenTense.equalsIgnoreCase("presente") &&
	    givenPerson.equalsIgnoreCase("third") ) {
	    flexedLex = "hay";
	} else {
	    List<String> entry = fetchEntryFromList(verbStem,listOfVeryIrregularVerbs);
	    if ( entry != null ) {
		// Each finite tense is a six-column slice of the entry (1-6, 7-12, 14-19, 20-25, 26-31,
		// 32-37, 38-43), so column 0 holds the stem and column 13 the participle, between two
		// slices.
		if ( givenTense.equalsIgnoreCase("presente") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(1,7) );
		}
		if ( givenTense.equalsIgnoreCase("ptoImperfecto") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(7,13) );
		}
		if ( givenTense.equalsIgnoreCase("ptoPerfectoSimple") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(14,20) );
		}
		if ( givenTense.equalsIgnoreCase("presenteSubjuntivo") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(20,26) );
		}
		if ( givenTense.equalsIgnoreCase("imperfectoSubjuntivo") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(26,32) );
		}
		if ( givenTense.equalsIgnoreCase("futuro") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(32,38) );
		}
		if ( givenTense.equalsIgnoreCase("condicional") ) {
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, entry.subList(38,44) );
		}
		if ( givenTense.equalsIgnoreCase("imperativo") ) {
		    // The imperative is padded to six slots like the other tenses, with column 44 at index
		    // 1, column 45 at index 4 and "-" in the others.
		    List<String> imperatives = new LinkedList<String>();
		    imperatives.add("-");
		    imperatives.add(entry.get(44));
		    imperatives.add("-");
		    imperatives.add("-");
		    imperatives.add(entry.get(45));
		    imperatives.add("-");
		    flexedLex = assignSuffixes(
			givenPerson, givenNumber, imperatives );
		}
		if ( givenTense.equalsIgnoreCase("participio") ) {
		    flexedLex = entry.get(13); // "-do";
		}
		if ( givenTense.equalsIgnoreCase("gerundio") ) {
		    // Column 46 is the last one read, so every listed entry needs at least 47 columns.
		    flexedLex = entry.get(46); // "-ndo";
		}
	    }
	}
        
        return flexedLex;
    }

    @Override
    protected boolean isInfinitive(String tenseName) {
	// This test, like the two below, matches the Spanish tense name case-insensitively.
	return tenseName.equalsIgnoreCase("infinitivo");
    }

    @Override
    protected boolean isPastParticiple(String tenseName) {
	return tenseName.equalsIgnoreCase("participio");
    }

    @Override
    protected boolean isGerund(String tenseName) {
	return tenseName.equalsIgnoreCase("gerundio");
    }
	
}
