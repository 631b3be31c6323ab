/*
 * JUnit tests that pin the English inflector's output for verbs, nouns, pronouns and function
 * words, and for the word classes it returns unchanged. Each test passes feature arrays and
 * compares exact strings, so a change to a table or a spelling rule shows up as a failed equality.
 */
package nil.morphology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MorphUseEnglishTest {

    /**
     * JUnit builds a fresh test object for each method, so nothing carries over between tests.
     */
    private final MorphUseEnglish english = new MorphUseEnglish();

    @Test
    public void flexesVerbs() {
        assertEquals("am", english.flexVerbs("be", new String[] {"singular", "present", "first"}));
        assertEquals("were", english.flexVerbs("be", new String[] {"plural", "past", "third"}));
        assertEquals("went", english.flexVerbs("go", new String[] {"singular", "past", "first"}));
        assertEquals("goes", english.flexVerbs("go", new String[] {"singular", "present", "third"}));
        // Quotes around the word are expected to be stripped, which gives walks.
        assertEquals("walks", english.flexVerbs("\"walk\"", new String[] {"singular", "present", "third"}));
        assertEquals("being", english.flexVerbs("be", new String[] {"singular", "gerund", "first"}));
    }

    @Test
    public void stemsRegularVerbsByEnding() {
        // Spelling cases: a doubled final consonant (stopped), y after a consonant turning to ie
        // (carries), y kept after a vowel (plays, played), a dropped silent e (baking), and ee
        // kept before ing (agreeing).
        assertEquals("stopped", english.flexVerbs("stop", new String[] {"singular", "past", "first"}));
        assertEquals("carries", english.flexVerbs("carry", new String[] {"singular", "present", "third"}));
        assertEquals("plays", english.flexVerbs("play", new String[] {"singular", "present", "third"}));
        assertEquals("played", english.flexVerbs("play", new String[] {"singular", "past", "first"}));
        assertEquals("carrying", english.flexVerbs("carry", new String[] {"singular", "presentParticiple", "first"}));
        assertEquals("helped", english.flexVerbs("help", new String[] {"singular", "past", "first"}));
        assertEquals("baking", english.flexVerbs("bake", new String[] {"singular", "gerund", "first"}));
        assertEquals("agreeing", english.flexVerbs("agree", new String[] {"singular", "presentParticiple", "first"}));
    }

    @Test
    public void irregularVerbGivesMarkerForUnknownTense() {
        // Calls the irregular path directly with an unsupported tense and expects the marker
        // string, not an exception.
        assertEquals("<could not flex irregular verb>",
                     english.flexIrregularVerb("go", "first", "singular", "future"));
    }

    @Test
    public void flexesNouns() {
        String[] plural = {"plural"};
        // Each plural covers a separate pattern: an irregular form, y to ies, es after s, fe to
        // ves, is to es, a final x, and plain s. A singular request returns the word unchanged.
        assertEquals("children", english.flexNouns("child", plural));
        assertEquals("cities", english.flexNouns("city", plural));
        assertEquals("buses", english.flexNouns("bus", plural));
        assertEquals("knives", english.flexNouns("knife", plural));
        assertEquals("analyses", english.flexNouns("analysis", plural));
        assertEquals("plateaux", english.flexNouns("plateau", plural));
        assertEquals("dogs", english.flexNouns("dog", plural));
        assertEquals("dog", english.flexNouns("dog", new String[] {"singular"}));
    }

    @Test
    public void flexesPronouns() {
        assertEquals("she", english.flexPronouns(
            new String[] {"personal", "singular", "feminine", "third", "nominative", "-"}));
        assertEquals("those", english.flexPronouns(
            new String[] {"demonstrative", "plural", "-", "-", "-", "distal"}));
        // A reflexive type is expected to give algo, the same default that
        // MorphUseRomance.flexPronouns returns for types it does not handle.
        assertEquals("algo", english.flexPronouns(
            new String[] {"reflexive", "singular", "-", "first", "-", "-"}));
    }

    @Test
    public void flexesFunctionWords() {
        assertEquals("the", english.flexDeterminers(new String[] {"definite", "singular"}));
        // An indefinite plural is expected to give an empty string, while the unknown number dual
        // gives null, so callers must tell the two apart.
        assertEquals("", english.flexDeterminers(new String[] {"indefinite", "plural"}));
        assertEquals("this", english.flexDemonstratives(new String[] {"proximal", "singular"}));
        assertEquals("his", english.flexPossessiveAdjectives(new String[] {"singular", "masculine", "third"}));
        assertNull(english.flexDeterminers(new String[] {"definite", "dual"}));
    }

    @Test
    public void returnsAdjectivesNumeralsAndOrdinalsAsGiven() {
        String[] none = {"-"};
        assertEquals("big", english.flexAdjectives("big", none));
        assertEquals("three", english.flexNumerals("three", none));
        assertEquals("third", english.flexOrdinals("third", none));
    }
}
