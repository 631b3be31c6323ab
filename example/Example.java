/*
 * Builds one English and one Spanish inflector and prints the form each returns for a fixed list
 * of words and feature arrays, one result per line. The feature values are plain strings, and
 * their order depends on which method is called.
 */
import nil.morphology.MorphUseEnglish;
import nil.morphology.MorphUseSpanish;

// Prints a few English and Spanish forms. Run it as the README says, after the build.
public class Example {
    public static void main(String[] args) {
        MorphUseEnglish english = new MorphUseEnglish();
        // English verb features go as number, tense, person; the tests expect am, went and carries
        // from these three calls.
        System.out.println(english.flexVerbs("be", new String[] {"singular", "present", "first"}));
        System.out.println(english.flexVerbs("go", new String[] {"singular", "past", "first"}));
        System.out.println(english.flexVerbs("carry", new String[] {"singular", "present", "third"}));
        System.out.println(english.flexNouns("child", new String[] {"plural"}));
        System.out.println(english.flexNouns("knife", new String[] {"plural"}));
        // Pronoun features are type, number, gender, person, case, then a demonstrative slot, here
        // unused as -.
        System.out.println(english.flexPronouns(new String[] {"personal", "singular", "feminine", "third", "nominative", "-"}));
        System.out.println(english.flexDeterminers(new String[] {"definite", "singular"}));
        System.out.println(english.flexDemonstratives(new String[] {"distal", "plural"}));
        System.out.println(english.flexPossessiveAdjectives(new String[] {"singular", "masculine", "third"}));
        System.out.println(english.flexAdjectives("big", new String[] {"-"}));

        MorphUseSpanish spanish = new MorphUseSpanish();
        // Spanish verbs take a fourth, existential slot after number, tense and person; - leaves
        // it unset.
        System.out.println(spanish.flexVerbs("hablar", new String[] {"plural", "presente", "first", "-"}));
        System.out.println(spanish.flexVerbs("ir", new String[] {"plural", "presenteSubjuntivo", "third", "-"}));
        System.out.println(spanish.flexNouns("lápiz", new String[] {"plural"}));
        System.out.println(spanish.flexAdjectives("bueno", new String[] {"plural", "feminine"}));
        System.out.println(spanish.flexPronouns(new String[] {"personal", "singular", "-", "secondFormal", "nominative", "-"}));
        System.out.println(spanish.flexDeterminers(new String[] {"definite", "plural", "feminine"}));
        System.out.println(spanish.flexDemonstratives(new String[] {"proximal", "singular", "feminine"}));
        System.out.println(spanish.flexPossessiveAdjectives(new String[] {"plural", "first", "feminine", "plural"}));
    }
}
