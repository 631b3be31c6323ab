package nil.morphology;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Romance inflection. Regular verbs take a suffix row by conjugation and tense; nouns and
 * adjectives swap their singular ending for the one their flexion gives. Subclasses fill the
 * tables and name the conjugations, tenses and forms of their language.
 */
public abstract class MorphUseRomance extends GenericMorphUse {

    public HashMap<String,String> personalPronounGenitiveTable;
    public HashMap<String,String> demonstrativePronounTable;
    protected List<List<String>> listOfNounSuffixes;
    protected List<List<String>> listOfAdjectiveFlexions;
    protected List<List<String>> listOfVeryIrregularVerbs;

    public abstract String defaultFlexionToUseForNouns();
    public abstract int whichFormToUseForSecondFormalSingular();
    public abstract int whichFormToUseForSecondFormalPlural();
    public abstract int identifyConjugationOfVerb(String verb);
    public abstract String flexIrregularVerb(String verbStem, String givenNumber,
                                             String givenTense, String givenPerson,
                                             String givenExistential);
    protected abstract boolean isInfinitive(String tenseName);
    protected abstract boolean isPastParticiple(String tenseName);
    protected abstract boolean isGerund(String tenseName);

    /**
     * Each line is conjugation, tense, then that tense's suffixes. The key is
     * "conjugation/tense" and the value the suffixes, as written.
     */
    public HashMap<String,String> loadVerbSuffixTable(String fileName) {
        HashMap<String,String> table = new HashMap<String,String>();
        List<String> lines = loadTable(fileName);
        for (String line : lines) {
            StringTokenizer st = new StringTokenizer(line);
            String key = st.nextToken() + "/" + st.nextToken();
            table.put(key, st.nextToken("").trim());
        }
        return table;
    }

    /**
     * Forms are six: first, second, third singular, then first, second, third plural.
     */
    public String assignSuffixes(String person, String number, List<String> forms) {
        int index = 0;
        if ( person.equalsIgnoreCase("second") ) { index = 1; }
        if ( person.equalsIgnoreCase("third") ) { index = 2; }
        if ( number.equalsIgnoreCase("plural") ) { index = index + 3; }
        if ( person.equalsIgnoreCase("secondFormal") ) {
            index = whichFormToUseForSecondFormalSingular();
            if ( number.equalsIgnoreCase("plural") ) {
                index = whichFormToUseForSecondFormalPlural(); }
        }
        return forms.get(index);
    }

    @Override
    public String flexVerbs(String word, String[] characteristics) {
        String flexedLex = trimQuotes(word);

        // Expected order is [number, tense, person, existential].
        String givenNumber = characteristics[0];
        String givenTense = characteristics[1];
        String givenPerson = characteristics[2];
        String givenExistential = characteristics[3];

        if ( isInfinitive(givenTense) ) {
            // Unflexed infinitive
        } else if ( appearsInList(flexedLex, listOfVeryIrregularVerbs) ) {
            flexedLex = flexIrregularVerb(flexedLex, givenNumber, givenTense, givenPerson,
                                          givenExistential);
        } else {
            String stem = flexedLex.substring(0, flexedLex.length()-2);
            String key = identifyConjugationOfVerb(flexedLex) + "/" + givenTense;
            String suffixes = verbSuffixTable.get(key);
            if ( suffixes == null ) {
                flexedLex = "<could not flex verb>";
            } else if ( isPastParticiple(givenTense) || isGerund(givenTense) ) {
                flexedLex = stem + suffixes;
            } else {
                List<String> forms = new LinkedList<String>();
                StringTokenizer st = new StringTokenizer(suffixes);
                while (st.hasMoreTokens()) {
                    forms.add(st.nextToken());
                }
                flexedLex = stem + assignSuffixes(givenPerson, givenNumber, forms);
            }
        }
        return flexedLex;
    }

    /**
     * The flexion is column 1 of the word's entry in listOfFlexions, else the default. Its row in
     * listOfNounSuffixes holds the endings masculine singular, masculine plural, feminine
     * singular and feminine plural. The singular ending the word ends in (the feminine one where
     * it does, else the masculine) gives way to the ending of the given gender, or of the word's
     * own where gender is neither masculine nor feminine, in the given number.
     */
    private String swapEnding(String word, List<List<String>> listOfFlexions,
                              String number, String gender) {
        String flexion = defaultFlexionToUseForNouns();
        List<String> entry = fetchEntryFromList(word, listOfFlexions);
        if ( entry != null ) { flexion = entry.get(1); }
        List<String> endings = fetchEntryFromList(flexion, listOfNounSuffixes);
        int singular = 1;
        if ( word.endsWith(convertPlaceHolder(endings.get(3))) ) { singular = 3; }
        int wanted = singular;
        if ( gender.equalsIgnoreCase("masculine") ) { wanted = 1; }
        if ( gender.equalsIgnoreCase("feminine") ) { wanted = 3; }
        if ( number.equalsIgnoreCase("plural") ) { wanted = wanted + 1; }
        int stemLength = word.length() - convertPlaceHolder(endings.get(singular)).length();
        return word.substring(0, stemLength) + convertPlaceHolder(endings.get(wanted));
    }

    @Override
    public String flexNouns(String word, String[] characteristics) {
        String flexedLex = trimQuotes(word);
        String givenNumber = characteristics[0];
        if ( givenNumber.equalsIgnoreCase("plural") ) {
            flexedLex = swapEnding(flexedLex, listOfNounFlexions, givenNumber, "-");
        }
        return flexedLex;
    }

    @Override
    public String flexAdjectives(String word, String[] characteristics) {
        // Expected order is [number, gender].
        return swapEnding(word, listOfAdjectiveFlexions, characteristics[0], characteristics[1]);
    }

    @Override
    public String flexNumerals(String word, String[] characteristics) {
        return word;
    }

    @Override
    public String flexOrdinals(String word, String[] characteristics) {
        return flexAdjectives(word, characteristics);
    }

    @Override
    public String flexPronouns(String[] characteristics) {
        // Returned when the pronoun type is neither personal nor demonstrative.
        String flexedLex = "algo";

        // INPUT characteristics is an array:
        // [ pronountype number gender person case demonstrative ]
        String givenPronounType = characteristics[0];
        String givenNumber = characteristics[1];
        String givenGender = characteristics[2];
        String givenCase = characteristics[4];

        if ( givenPronounType.equalsIgnoreCase("personal") ) {
            String[] charPersonal = { givenNumber, givenGender, characteristics[3], givenCase };
            String key = array2key(charPersonal);
            if ( givenCase.equalsIgnoreCase("genitive") ) {
                flexedLex = this.personalPronounGenitiveTable.get(key);
            } else {
                flexedLex = this.personalPronounTable.get(key);
            }
        }
        if ( givenPronounType.equalsIgnoreCase("demonstrative") ) {
            String[] charDemonstrative = { characteristics[5], givenNumber, givenGender };
            String key = array2key(charDemonstrative);
            flexedLex = this.demonstrativePronounTable.get(key);
        }

        return flexedLex;
    }

}
