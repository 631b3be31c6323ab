/*
 * MorphUseEnglish loads English lookup tables and word lists from classpath resources in its
 * constructor, and the flex methods then read them without changing them. Verbs are tried against
 * the very irregular list first, then the irregular list, and otherwise get a spelling-adjusted
 * stem plus a suffix looked up by the slash-joined characteristics. Nouns change only in the
 * plural, through the noun flexion list, an "eau" rule or the stem rules plus a suffix. Pronouns
 * are rebuilt into table keys, while adjectives, numerals and ordinals come back unchanged.
 */
package nil.morphology;

import java.util.List;

public class MorphUseEnglish extends GenericMorphUse {
    
    /**
     * Each entry is one whitespace-split line matched case-insensitively on column 0;
     * flexIrregularVerb reads columns 0 to 4 as base, past, past participle, third singular
     * present and the -ing form.
     */
    private List<List<String>> listOfIrregularVerbs;
    /**
     * Entries here must have at least 15 columns, since flexVeryIrregularVerb reads up to index
     * 14.
     */
    private List<List<String>> listOfVeryIrregularVerbs;

    public MorphUseEnglish() {
        determinerTable = loadGenericTable("resources/English/determiners.txt");
        personalPronounTable = loadGenericTable("resources/English/personalPronouns.txt");
        demonstrativeTable = loadGenericTable("resources/English/demonstratives.txt");
        possessiveAdjectiveTable = loadGenericTable("resources/English/possessiveAdjectives.txt");
        nounSuffixTable = loadGenericTable("resources/English/nounSuffixes.txt");
	// Noun flexions are kept as token lists rather than a map, so flexNouns can read column 1 as
	// the plural of a stem found in column 0.
	listOfNounFlexions = loadIrregular("resources/English/nounFlexions.txt");
        verbSuffixTable = loadGenericTable("resources/English/verbSuffixes.txt");
	listOfIrregularVerbs = loadIrregular("resources/English/irregularVerbs1.txt");
	listOfVeryIrregularVerbs = loadIrregular("resources/English/veryIrregularVerbs0.txt");
    }


    @Override
    public String flexVerbs(String word, String[] characteristics) {
        // A quoted lexical element such as "\"walk\"" becomes walk before any list or rule sees
        // it.
        String flexedLex = trimQuotes(word);

        // The array is read as number, tense, person, and the whole array is also the suffix-table
        // key, so ["singular","present","third"] gives "singular/present/third".
        String givenNumber = characteristics[0];
        String givenTense = characteristics[1];
        String givenPerson = characteristics[2];

	// The very irregular list wins, so a stem present in both lists always takes the very
	// irregular paradigm.
	if ( appearsInList(flexedLex, listOfVeryIrregularVerbs ) ) {
	    flexedLex = flexVeryIrregularVerb(flexedLex, givenNumber, givenTense, givenPerson );
	} else if ( appearsInList(flexedLex, listOfIrregularVerbs ) ) {
	    flexedLex = flexIrregularVerb(flexedLex, givenPerson, givenNumber, givenTense );
	} else {
            String stemmedLex = stemVerb(flexedLex, givenTense, givenNumber, givenPerson);
            String key = array2key(characteristics);
            // For "cry" in the singular present third person, stemVerb gives "crie", which is then
            // followed by whatever verbSuffixTable holds for "singular/present/third".
            flexedLex = stemmedLex + verbSuffixTable.get(key);
        }
        return flexedLex;
    }

    /**
     * Every rule tests the original lex and assigns stemmedLex afresh, so when several rules
     * match, the last one decides; if none matches, lex is returned unchanged.
     */
    public String stemVerb(String lex,String tense,String number, String person) {
        String stemmedLex = lex;
        if ( tense.equalsIgnoreCase("present") &&
                number.equalsIgnoreCase("singular") &&
                person.equalsIgnoreCase("third") ) {
            // In the third singular present, "kiss" gives "kisse" and "wash" gives "washe"; "try"
            // becomes "trie", but "buy" keeps its "y".
            if ( lex.endsWith("ss") ) { stemmedLex = lex + "e"; }
            if ( lex.endsWith("sh") ) { stemmedLex = lex + "e"; }
            if ( lex.endsWith("y") && !lex.endsWith("ay") && !lex.endsWith("ey") &&
                    !lex.endsWith("oy") && !lex.endsWith("uy") ) {
                stemmedLex = lex.substring(0,lex.length()-1) + "ie"; }
        }
        if ( tense.equalsIgnoreCase("past") ||
                tense.equalsIgnoreCase("pastParticiple") ||
                tense.equalsIgnoreCase("presentParticiple") ||
                tense.equalsIgnoreCase("gerund") ) {
            // "stop" gives "stopp", "bake" gives "bak", "cry" gives "cri"; "help" and "play" keep
            // their ending, and "cry" and "agree" keep theirs before "ing".
            if ( lex.matches(".*[^aeiou][aeiou]p") ) { stemmedLex = lex + "p"; }
            // startsWith("past") is true for "past" and "pastParticiple" only, so "agree" loses
            // one "e" before a past ending but stays whole before "ing".
            if ( lex.endsWith("e") &&
                    ( !lex.endsWith("ee") || tense.toLowerCase().startsWith("past") ) ) {
                stemmedLex = lex.substring(0,lex.length()-1); }
            if ( lex.endsWith("y") && !lex.endsWith("ay") && !lex.endsWith("ey") &&
                    !lex.endsWith("oy") && !lex.endsWith("uy") &&
                    tense.toLowerCase().startsWith("past") ) {
                // "cry" becomes "cri" only for past tenses; before "ing" it keeps its "y".
                stemmedLex = lex.substring(0,lex.length()-1) + "i"; }
        }
        return stemmedLex;
    }

    @Override
    public String flexNouns(String word, String[] characteristics) {
        String flexedLex = trimQuotes(word);
	String givenNumber = characteristics[0];
        // The stem is taken before the number test, but stem changes nothing unless the number is
        // plural.
        String stemmedLex = stem(flexedLex, givenNumber);

	// See if the flexedLex is in listOfNounFlexions.
	List<String> entry = fetchEntryFromList(flexedLex,listOfNounFlexions);

        // Any number other than plural returns the trimmed word as given.
        if ( givenNumber.equalsIgnoreCase("plural") ) {
	    if ( entry != null ) {
		// A listed noun takes column 1 of its entry as the plural, and the spelling rules are
		// skipped.
		flexedLex = entry.get(1);
	    } else if (stemmedLex.endsWith("eau")) {
		// "bureau" triggers no stem rule, so it reaches here unchanged and becomes "bureaux".
		flexedLex = stemmedLex + "x";
	    } else if (!flexedLex.endsWith("ies")) {
		String key = array2key(characteristics);
		// For "city" with ["plural"], the key is "plural" and the result is "citie" followed by
		// the table's value for that key.
		flexedLex = stemmedLex + this.nounSuffixTable.get(key);
	    }
        }
        return flexedLex;
    }
    
    /**
     * Each rule applies to the result of the previous one. For example "bus" gives "buse", "city"
     * gives "citie", "leaf" gives "leave", "knife" gives "knive", "analysis" gives "analyse",
     * "matrix" gives "matrice".
     */
    public String stem(String initialLex,String number) {
        if ( number.equalsIgnoreCase("plural") ) {
            // Words ending in "is" are left for the later "is" rule, so "analysis" does not become
            // "analysise".
            if (initialLex.endsWith("s") && !initialLex.endsWith("is")) {
                initialLex = initialLex + "e";
            }
            // A vowel before "y" keeps the word as it is, so "day" is untouched.
            if (initialLex.endsWith("y") &&
                    !initialLex.endsWith("ay") &&
                    !initialLex.endsWith("ey") &&
                    !initialLex.endsWith("oy") &&
                    !initialLex.endsWith("uy") ) {
                initialLex = initialLex.substring(0,initialLex.length()-1) + "ie";
            }
            if (initialLex.endsWith("f")) {
                initialLex = initialLex.substring(0,initialLex.length()-1) + "ve";
            }
            // "knife" ends in "e", so the "f" rule above skips it and this rule gives "knive";
            // "leaf" becomes "leave", which no longer ends in "fe".
            if (initialLex.endsWith("fe")) {
                initialLex = initialLex.substring(0,initialLex.length()-2) + "ve";
            }
            if (initialLex.endsWith("is")) {
                initialLex = initialLex.substring(0,initialLex.length()-2) + "e";
            }
            // Only the final "x" is cut, so "matrix" becomes "matri" plus "ce".
            if (initialLex.endsWith("ix")) {
                initialLex = initialLex.substring(0,initialLex.length()-1) + "ce";
            }
        }
        return initialLex;
    }

    @Override
    public String flexAdjectives(String word, String[] characteristics) {
        // The most tricky things about flexing English adjectives won't be handled:
        // shape adjectives: 'a big city', 'a large city', 'an immense city'
        // many-much: 'much time' but 'many coins'
        return word;
    }

    @Override
    public String flexNumerals(String word, String[] characteristics) {
        return word;
    }

    @Override
    public String flexOrdinals(String word, String[] characteristics) {
        return word;
    }

    @Override
    public String flexPronouns(String[] characteristics) {
        // This value is returned when the pronoun type is neither personal nor demonstrative.
        String flexedLex = "algo";
       
        // INPUT characteristics is an array:
        // [ pronountype number gender person case demonstrative ]

        String givenPronounType = characteristics[0];
        String givenNumber = characteristics[1];
        String givenGender = characteristics[2];
        String givenPerson = characteristics[3];
        String givenCase = characteristics[4];
        String givenDemonstrative = characteristics[5];
        
        if ( givenPronounType.equalsIgnoreCase("personal") ) {
            // The personal key is number/gender/person/case; array2key turns a "-" into an empty
            // field in every position except the last.
            String[] charPersonal = new String[4];
            charPersonal[0] = givenNumber;
            charPersonal[1] = givenGender;
            charPersonal[2] = givenPerson;
            charPersonal[3] = givenCase;
            String key = array2key(charPersonal);
            flexedLex = this.personalPronounTable.get(key);
        }
        if ( givenPronounType.equalsIgnoreCase("demonstrative") ) {
            // The demonstrative key puts the demonstrative first and the number second, and it
            // reads the same table as flexDemonstratives.
            String[] charDemonstrative = new String[2];
            charDemonstrative[0] = givenDemonstrative;
            charDemonstrative[1] = givenNumber;
            String key = array2key(charDemonstrative);
            flexedLex = this.demonstrativeTable.get(key);
        }
        
        return flexedLex;
    }


    public String flexIrregularVerb(String verbStem, String person, String number, String tense) {

        // This text is returned when the stem is not in the list or the tense matches none of the
        // cases below.
        String flexedVersion = "<could not flex irregular verb>";

	// Search through listOfIrregularVerbs to find out if one of
        // the entries matches verbStem 
	List<String> entry = fetchEntryFromList(verbStem, listOfIrregularVerbs);
	
	if ( entry != null && tense.equalsIgnoreCase("infinitive") ) {
	    flexedVersion = entry.get(0); }
	if ( entry != null && tense.equalsIgnoreCase("past") ) {
	    flexedVersion = entry.get(1); }
	if ( entry != null && tense.equalsIgnoreCase("pastParticiple") ) {
	    flexedVersion = entry.get(2); }
	// Present tense uses the base form in column 0, except for the third person singular, which
	// takes column 3.
	if ( entry != null && tense.equalsIgnoreCase("present") ) {
	    flexedVersion = entry.get(0);  
	    if ( person.equalsIgnoreCase("third") &&
		 number.equalsIgnoreCase("singular") ) {
		flexedVersion = entry.get(3);
	    } 
	}
	if ( entry != null && tense.equalsIgnoreCase("gerund") ) {
	    flexedVersion = entry.get(4); }
	// Gerund and present participle share column 4.
	if ( entry != null && tense.equalsIgnoreCase("presentParticiple") ) {
	    flexedVersion = entry.get(4); }
	
       return flexedVersion;
    }

    /**
     * Columns read: 1-3 present singular by person, 4 present plural, 7-9 past singular by person,
     * 10 past plural, 13 past participle, 14 present participle and gerund. Plural ignores person.
     * Infinitive returns verbStem as given, not a column.
     */
    public String flexVeryIrregularVerb(String verbStem,String givenNumber,
                                                String givenTense,String givenPerson) {

        // This text is returned when the stem is not listed or the characteristics match no
        // branch.
        String flexedLex = "<could not flex irregular verb>";

	// See if the verbStem is in listOfVeryIrregularVerbs and
	// handle the resulting list as necessary.

	List<String> entry = fetchEntryFromList(verbStem,listOfVeryIrregularVerbs);
	
	if ( entry != null && givenTense.equalsIgnoreCase("infinitive") ) {
	    flexedLex = verbStem; } // Unflexed infinitive
	// The present and past singular branches need a person of first, second or third; plural
	// branches ignore person, and for these tenses at most one branch matches.
	if ( entry != null ) {
	    if (givenNumber.equalsIgnoreCase("singular") && 
		givenTense.equalsIgnoreCase("present") && 
		givenPerson.equalsIgnoreCase("first") ) {
		flexedLex = entry.get(1); }
	    if ( givenNumber.equalsIgnoreCase("singular") && 
		 givenTense.equalsIgnoreCase("present") && 
		 givenPerson.equalsIgnoreCase("second") ) {
		flexedLex = entry.get(2); }
	    if ( givenNumber.equalsIgnoreCase("singular") && 
		 givenTense.equalsIgnoreCase("present") && 
		 givenPerson.equalsIgnoreCase("third") ) {
		flexedLex = entry.get(3); }
	    if ( givenNumber.equalsIgnoreCase("plural") && 
		 givenTense.equalsIgnoreCase("present") ) {
		flexedLex = entry.get(4); }
	    if (givenNumber.equalsIgnoreCase("singular") && 
		givenTense.equalsIgnoreCase("past") && 
		givenPerson.equalsIgnoreCase("first") ) {
		flexedLex = entry.get(7); }
	    if ( givenNumber.equalsIgnoreCase("singular") && 
		 givenTense.equalsIgnoreCase("past") && 
		 givenPerson.equalsIgnoreCase("second") ) {
		flexedLex = entry.get(8); }
	    if ( givenNumber.equalsIgnoreCase("singular") && 
		 givenTense.equalsIgnoreCase("past") && 
		 givenPerson.equalsIgnoreCase("third") ) {
		flexedLex = entry.get(9); }
	    if ( givenNumber.equalsIgnoreCase("plural") && 
		 givenTense.equalsIgnoreCase("past") ) {
		flexedLex = entry.get(10); }
	    if ( givenTense.equalsIgnoreCase("pastParticiple") ) {
		flexedLex = entry.get(13); }
	    if ( givenTense.equalsIgnoreCase("presentParticiple") ||
		 givenTense.equalsIgnoreCase("gerund") ) {
		flexedLex = entry.get(14); }
	}

        return flexedLex;
    }
    
}
