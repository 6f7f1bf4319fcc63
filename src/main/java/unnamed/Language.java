/*
 * Defines a closed set of languages as shared constants, each wrapping a display name. The
 * constructor is private, so the constants declared here are the only instances, and code can
 * compare them with == as well as with equals. Equality and hashing both go by the name string, so
 * instances with equal names match and share a hash bucket, and toString hands that name back for
 * display or logging.
 */
package unnamed;

/**
 * A language.
 */
public class Language {

    /**
     * Each constant is created once when the class is initialized; its name is the exact string
     * that toString returns and that equals compares, case-sensitively.
     */
    public static final Language ENGLISH = new Language("English");

    public static final Language FRENCH = new Language("French");

    public static final Language SPANISH = new Language("Spanish");

    public static final Language DUTCH = new Language("Dutch");

    public static final Language NORWEGIAN = new Language("Norwegian");

    public static final Language DANISH = new Language("Danish");

    public static final Language SWEDISH = new Language("Swedish");

    public static final Language FINNISH = new Language("Finnish");

    public static final Language ICELANDIC = new Language("Icelandic");
    
    public static final Language GERMAN = new Language("German");

    public static final Language ITALIAN = new Language("Italian");

    public static final Language JAPANESE = new Language("Japanese");

    public static final Language CHINESE = new Language("Chinese");

    public static final Language THAI = new Language("Thai");

    public static final Language KOREAN = new Language("Korean");

    public static final Language INDONESIAN = new Language("Indonesian");

    public static final Language MALAYSIAN = new Language("Malaysian");

    public static final Language POLISH = new Language("Polish");

    public static final Language RUSSIAN = new Language("Russian");

    public static final Language ARABIC = new Language("Arabic");

    public static final Language UKRAINIAN = new Language("Ukranian");

    public static final Language CZECH = new Language("Czech");

    public static final Language HUNGARIAN = new Language("Hungarian");

    public static final Language GREEK = new Language("Greek");

    public static final Language HEBREW = new Language("Hebrew");
    
    public static final Language CROATIAN = new Language("Croatian");
    
    public static final Language SLOVENIAN = new Language("Slovenian");
    
    public static final Language TURKISH = new Language("Turkish");
    
    public static final Language BULGARIAN = new Language("Bulgarian");
    
    public static final Language ROMANIAN = new Language("Romanian");

    public static final Language SERBIAN = new Language("Serbian");

    public static final Language LATVIAN = new Language("Latvian");
    
    public static final Language LITHUANIAN = new Language("Lithuanian");
    
    public static final Language PORTUGUESE = new Language("Portuguese");
    
    public static final Language CANTONESE = new Language("Cantonese");
    
    public static final Language MANDARIN = new Language("Mandarin");
    
    public static final Language FLEMISH = new Language("Flemish");
    
    public static final Language ESTONIAN = new Language("Estonian");
    
    /**
     * Variant entries like this one are distinct languages by name, so ENGLISH_RNIB does not equal
     * ENGLISH.
     */
    public static final Language ENGLISH_RNIB = new Language("English RNIB");

    public static final Language BRAZILIAN_PORTUGUESE = new Language("Brazilian Portuguese");
    
    public static final Language EURO_PORTUGUESE = new Language("Euro Portuguese");
    
    public static final Language ENGLISH_SDH = new Language("English SDH");

    public static final Language SLOVAK = new Language("Slovak");
    
    public static final Language HINDI = new Language("Hindi");
    
    public static final Language TAGALOG = new Language("Tagalog");
    
    public static final Language BAHASA = new Language("Bahasa");

    /**
     * Regional or script variants such as TRADITIONAL_CHINESE against CHINESE, or MANDARIN_TWN
     * against MANDARIN, are likewise separate values with no link between them.
     */
    public static final Language TRADITIONAL_CHINESE = new Language("Traditional Chinese");

    public static final Language SIMPLIFIED_CHINESE = new Language("Simplified Chinese");

    public static final Language ARAMAIC = new Language("Aramaic");

    public static final Language LATIN_SPANISH = new Language("Latin Spanish");

    public static final Language CASTILIAN_SPANISH = new Language("Castilian Spanish");

    public static final Language PARISIAN_FRENCH = new Language("Parisian French");
    
    public static final Language CANADIAN_FRENCH = new Language("Canadian French");

    public static final Language CATALAN = new Language("Catalan");

    public static final Language KAZAKH = new Language("Kazakh");

    public static final Language TAMIL = new Language("Tamil");

    public static final Language TELUGU = new Language("Telugu");

    public static final Language URDU = new Language("Urdu");

    public static final Language AUSTRIAN = new Language("Austrian");

    public static final Language UK_ENGLISH = new Language("UK English");
    
    public static final Language AUSTRALIAN_ENGLISH = new Language("Austrailian English");
    
    public static final Language US_ENGLISH = new Language("US English");    
    
    public static final Language VIETNAMESE = new Language("Vietnamese");
    
    public static final Language MANDARIN_TWN = new Language("Mandarin TWN");
    
    public static final Language MANDARIN_PRC = new Language("Mandarin PRC");
    
    public static final Language PUNJABI = new Language("Punjabi");
    
    public static final Language MALAYALAM = new Language("Malayalam");
    
    public static final Language GAELIC = new Language("Gaelic");
    
    public static final Language IRISH = new Language("Irish");
    
    public static final Language BASQUE = new Language("Basque");
 
    /**
     * The name is the whole identity of a Language; it is set only in the constructor, so hashCode
     * stays stable while an instance sits in a hash-based collection.
     */
    private String languageName;
 
    /**
     * Method equals.
     * @param object
     * @return boolean
     */
    public boolean equals(Object object) {
        // instanceof rejects null and other types, giving false rather than throwing; two
        // Languages match when their names are equal strings, so FRENCH matches a Language named
        // "French" but not PARISIAN_FRENCH.
        return object instanceof Language && ((Language) object).languageName.equals(languageName);
    }

    /**
     * Method hashCode.
     * @return int
     */
    public int hashCode() {
        // Hashes the name so that objects equal under equals get the same hash code.
        return languageName.hashCode();
    }

    /**
     * Method toString.
     * @return String
     */
    public String toString() {
        // Returns the stored name, e.g. "Brazilian Portuguese" for BRAZILIAN_PORTUGUESE.
        return languageName;
    }

    /**
     * Constructor for Language.
     * @param languageName
     */
    private Language(String languageName) {
        // Every constant passes a non-null literal here, which equals and hashCode rely on because
        // they call methods on the name.
        this.languageName = languageName;
    }

}
