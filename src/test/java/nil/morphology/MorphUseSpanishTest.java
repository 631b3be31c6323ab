/*
 * JUnit tests that pin the Spanish inflector's output for regular and very irregular verbs, nouns,
 * adjectives, ordinals, numerals, pronouns and function words, each by exact string equality.
 */
package nil.morphology;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MorphUseSpanishTest {

    private final MorphUseSpanish spanish = new MorphUseSpanish();

    /**
     * Builds the four-slot array of number, tense, person and existential, with the last slot left
     * unset as -.
     */
    private String verb(String word, String number, String tense, String person) {
        return spanish.flexVerbs(word, new String[] {number, tense, person, "-"});
    }

    @Test
    public void flexesRegularVerbs() {
        // Regular forms cover the ar, er and ir conjugations across present, preterite and
        // imperfect, plus a participle and an infinitive that comes back unchanged.
        assertEquals("hablamos", verb("hablar", "plural", "presente", "first"));
        assertEquals("comió", verb("comer", "singular", "ptoPerfectoSimple", "third"));
        assertEquals("vivíamos", verb("vivir", "plural", "ptoImperfecto", "first"));
        assertEquals("hablado", verb("hablar", "singular", "participio", "first"));
        assertEquals("hablar", verb("hablar", "singular", "infinitivo", "first"));
        // secondFormal takes the third-person form, habla in the singular and hablan in the
        // plural.
        assertEquals("habla", verb("hablar", "singular", "presente", "secondFormal"));
        assertEquals("hablan", verb("hablar", "plural", "presente", "secondFormal"));
    }

    @Test
    public void flexesVeryIrregularVerbs() {
        assertEquals("soy", verb("ser", "singular", "presente", "first"));
        assertEquals("vayan", verb("ir", "plural", "presenteSubjuntivo", "third"));
        assertEquals("ten", verb("tener", "singular", "imperativo", "second"));
        assertEquals("siendo", verb("ser", "singular", "gerundio", "first"));
        // With existential set, third singular haber gives hay; the same call without it gives ha.
        assertEquals("hay", spanish.flexVerbs("haber",
            new String[] {"singular", "presente", "third", "existential"}));
        assertEquals("ha", verb("haber", "singular", "presente", "third"));
    }

    @Test
    public void verbOfNoConjugationGivesMarker() {
        // A verb with no recognized conjugation gives the marker string rather than throwing.
        assertEquals("<could not flex verb>", verb("xyz", "singular", "presente", "first"));
    }

    @Test
    public void flexesNouns() {
        String[] plural = {"plural"};
        assertEquals("gatos", spanish.flexNouns("gato", plural));
        assertEquals("casas", spanish.flexNouns("casa", plural));
        // papel ends in a consonant and takes es, while the vowel-final gato and casa just add s.
        assertEquals("papeles", spanish.flexNouns("papel", plural));
        assertEquals("gato", spanish.flexNouns("gato", new String[] {"singular"}));
    }

    @Test
    public void flexesAdjectivesAndOrdinals() {
        assertEquals("buenas", spanish.flexAdjectives("bueno", new String[] {"plural", "feminine"}));
        // azul has one form for both genders, so only the number changes it; bueno and primero
        // change for both.
        assertEquals("azules", spanish.flexAdjectives("azul", new String[] {"plural", "feminine"}));
        assertEquals("primeras", spanish.flexOrdinals("primero", new String[] {"plural", "feminine"}));
        // Numerals come back as given, whatever the features.
        assertEquals("tres", spanish.flexNumerals("tres", new String[] {"plural", "feminine"}));
    }

    @Test
    public void flexesPronouns() {
        assertEquals("usted", spanish.flexPronouns(
            new String[] {"personal", "singular", "-", "secondFormal", "nominative", "-"}));
        // The genitive case of a personal pronoun gives the possessive form nuestro.
        assertEquals("nuestro", spanish.flexPronouns(
            new String[] {"personal", "plural", "-", "first", "genitive", "-"}));
        assertEquals("ésta", spanish.flexPronouns(
            new String[] {"demonstrative", "singular", "feminine", "-", "-", "proximal"}));
        assertEquals("algo", spanish.flexPronouns(
            new String[] {"reflexive", "singular", "-", "first", "-", "-"}));
    }

    @Test
    public void flexesFunctionWords() {
        assertEquals("las", spanish.flexDeterminers(new String[] {"definite", "plural", "feminine"}));
        assertEquals("esta", spanish.flexDemonstratives(new String[] {"proximal", "singular", "feminine"}));
        assertEquals("nuestras", spanish.flexPossessiveAdjectives(
            new String[] {"plural", "first", "feminine", "plural"}));
    }
}
