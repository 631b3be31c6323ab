package nil.morphology;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Base for per-language inflection. Subclass constructors fill the tables, and each table lookup
 * below returns null when no row matches the key.
 */
public abstract class GenericMorphUse {
    
    // Lookup tables and lookup table handling methods
    // A table is a hashmap used for lookup
    public HashMap<String,String> determinerTable;
    public HashMap<String,String> demonstrativeTable;
    public HashMap<String,String> possessiveAdjectiveTable;
    public HashMap<String,String> personalPronounTable;
    public HashMap<String,String> verbSuffixTable;
    public HashMap<String,String> nounSuffixTable;
    protected List<List<String>> listOfNounFlexions;
    public List<List<String>> getListOfNounFlexions() { return listOfNounFlexions; }

    // Convert hyphen to empty string
    public String convertPlaceHolder(String tableEntry) {
        // Table files split on whitespace and so cannot hold an empty field. A lone "-" stands for
        // one, letting keys keep a fixed number of slots.
        if (tableEntry.equalsIgnoreCase("-")) { tableEntry = ""; }
        return tableEntry;
    }
    
    // A method for converting an array of strings to a "slash"
    // separated key to use with the HashMap:
    public String array2key(String[] array) {
        StringBuffer key = new StringBuffer();
        String tableEntry;
        // Every element but the last goes through convertPlaceHolder; the last is appended as
        // given. For example {"singular","-","third"} gives "singular//third". An empty array
        // throws, because index -1 is read.
        for (int n=0;n<array.length-1;n++) {
            tableEntry = convertPlaceHolder(array[n]);
            key.append(tableEntry);
            key.append("/");
        }
        key.append(array[array.length-1]);
        return key.toString();
    }

    // This load method builds a list of lines in the file; each
    // line is a string.  It gets used by more specific load
    // methods.
    protected List<String> loadTable(String fileName) {
        System.out.print("Loading MorpUse resource file:\n    ");
        System.out.println(fileName);
        BufferedReader in;
        String record=null;
        List<String> linesInFile = new LinkedList<String>();
        // The leading "/" resolves the name from the classpath root, not from this package. A
        // missing resource gives null here, and wrapping it fails with a NullPointerException,
        // which the IOException handler does not catch. The stream is closed on leaving the try.
        try (InputStream is = this.getClass().getResourceAsStream("/"+fileName)) {
            in = new BufferedReader(new InputStreamReader(is));
            while ((record=in.readLine()) != null) {
                // Only lines starting with ";" and truly empty lines are skipped. A line of spaces
                // is kept.
                if (record.startsWith(";") || record.isEmpty()) {
                    // Ignore comment lines (if any), and blank lines.
                } else {
                    linesInFile.add(record);
                }
            }
        } catch(IOException e) {
            System.out.println("Uh oh, got an IOException error!");
            e.printStackTrace();
        }
        return linesInFile;
    } 
    
    /**
     * Each line is whitespace tokens: all but the last form the key, joined by "/", and the last
     * is the value. Here every token, the last key token included, passes through
     * convertPlaceHolder. For example "plural - them" gives key "plural/" and value "them". A line
     * needs at least two tokens, or nextToken throws.
     */
    public HashMap<String,String> loadGenericTable(String fileName) {
        HashMap<String,String> table = new HashMap<String,String>();
        List<String> lines = loadTable(fileName);
        for (String line : lines) {
            StringTokenizer st = new StringTokenizer(line);
            int size = st.countTokens();
            StringBuffer key = new StringBuffer();
            for (int n=0;n<size-2;n++) {
                key.append(convertPlaceHolder(st.nextToken()));
                key.append("/");
            }
            key.append(convertPlaceHolder(st.nextToken()));
            String flexedForm = convertPlaceHolder(st.nextToken());
            // A repeated key keeps the value from the later line.
            table.put(key.toString(),flexedForm);
        }
        return table;
    }

    // The following method removes quotes from a lexical element.
    protected String trimQuotes(String linearisedNode) {
        // Drops the first and the last character, assuming a closing quote. A lone quote throws,
        // because substring(1,0) is invalid.
        if ( linearisedNode.startsWith("\"") ) {
            linearisedNode = linearisedNode.substring(1, linearisedNode.length()-1);
        }
        return linearisedNode;
    }

    /**
     * Entries are matched on their first element, ignoring case, and the scan stops at the first
     * hit. An empty entry list gives false.
     */
    protected boolean appearsInList(String stem, List<List<String>> listOfStems) {
        boolean yes = false;
        Iterator<List<String>> i = listOfStems.iterator();
        List<String> nextEntry = null;
        String nextEntryStem = "";
        while ( i.hasNext() && !yes ) {
            nextEntry = i.next();
            nextEntryStem = nextEntry.get(0);
            if ( nextEntryStem.equalsIgnoreCase(stem) ) {
                yes = true;
            }
        }
        return yes;
    }

    // This method searches a list of irregular verb forms or nouns
    // and returns a list of all their various flexed forms, if found.  If
    // not found, it returns null.
    protected List<String> fetchEntryFromList(String verbStem, List<List<String>> listOfEntries) {
        // Search through listOfEntries to find out if one of
        // the entries matches verbStem
        boolean yes = false;
        Iterator<List<String>> i = listOfEntries.iterator();
        List<String> nextEntry = null;
        String nextEntryStem = "";
        while ( i.hasNext() && !yes ) {
            nextEntry = i.next();
            nextEntryStem = nextEntry.get(0);
            if ( nextEntryStem.equalsIgnoreCase(verbStem) ) {
                yes = true;
            }
        }
        // Without this reset the caller would get the last entry scanned instead of null.
        if (!yes) { nextEntry = null; }
        return nextEntry;
    }

    private List<String> parseEntryFromListOfIrregularVerbs(String entry) {
        List<String> paradigm = new LinkedList<String>();
        // "-" is kept literally here, so each token's index in the line stays its index in the
        // paradigm that callers read.
        StringTokenizer st = new StringTokenizer(entry, " \t" );
        String node = "";
        while (st.hasMoreTokens()) {
            node = st.nextToken();
            paradigm.add(node);
        }
        return paradigm;
    }
    
    /**
     * One token list per kept line, in file order. Positions within a line are the column indexes
     * the flex methods rely on.
     */
    protected List<List<String>> loadIrregular(String fileName) {
        System.out.print("Loading MorpUse resource file:\n    ");
        System.out.println(fileName);
        BufferedReader in;
        String record=null;
        List<List<String>> irregularVerbs = new LinkedList<List<String>>();
        try (InputStream is = this.getClass().getResourceAsStream("/"+fileName)) {
            in = new BufferedReader(new InputStreamReader(is));
            while ((record=in.readLine()) != null) {
                if ( record.isEmpty() || record.startsWith(";") ) {
                    // Ignore comment lines, or blank lines.
                } else {
                    irregularVerbs.add( parseEntryFromListOfIrregularVerbs(record) );
                }
            }
        } catch(IOException e) {
            System.out.println("Uh oh, got an IOException error!");
            e.printStackTrace();
        }
        return irregularVerbs;
    }
    
    public abstract String flexVerbs(String word, String[] characteristics);
    public abstract String flexNouns(String word, String[] characteristics);
    public abstract String flexAdjectives(String word, String[] characteristics);
    public abstract String flexNumerals(String word, String[] characteristics);
    public abstract String flexOrdinals(String word, String[] characteristics);
    public abstract String flexPronouns(String[] characteristics);

    /**
     * Returns null when the characteristics match no row.
     */
    public String flexDeterminers(String[] characteristics) {
        String key = array2key(characteristics);
        String flexed = determinerTable.get(key);
        return flexed;
    }

    public String flexDemonstratives(String[] characteristics) {
        String key = array2key(characteristics);
        String flexed = demonstrativeTable.get(key);
        return flexed;
    }

    public String flexPossessiveAdjectives(String[] characteristics) {
        String key = array2key(characteristics);
        String flexed = possessiveAdjectiveTable.get(key);
        return flexed;
    }

}
