/*
 * Translates labels and formats messages per language, using a CSV translation table and
 * locale-specific Joda date and DecimalFormat formatters. As a Spring bean it is set up through
 * setters: patterns, translation file, and locales in CSV column order. afterPropertiesSet then
 * builds one formatter set per locale and loads the CSV, and translate and the getters rely on
 * that having run. A language index is shifted by one into the formatter arrays, whose slot 0 is
 * the default locale, and by three into a CSV line. translate rewrites custom % keys into %s with
 * pre-formatted arguments and hands the result to String.format.
 */
package org.obdelor.objectflow.runtime;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.beans.factory.InitializingBean;

public class OFXStringFormatter2 implements IOFXTranslationProvider, InitializingBean{

	/**
	 * Substituted for null arguments so they print as this marker instead of failing a conversion.
	 */
	public 	final static String NULL_STRING = "#NULL?";
	
	/**
	 * Set to the most recently initialised instance at the end of afterPropertiesSet.
	 */
	public static IOFXTranslationProvider GLOBAL_INSTANCE_DEFAULT_LANG = null;
	
	public final static String DEFAULT_LOCALE = "de";

	public final static String DATETIME_DELEGATE_EDITOR_PTRN = "dd.MM.yy HH:mm";

	/**
	 * Each pattern is read only in afterPropertiesSet, so its setter must run before that to take
	 * effect.
	 */
	private String bigDecimalFormat = "#,##0.00";
	public void setBigDecimalFormat(String frmt){
		bigDecimalFormat = frmt;
	}
	private String dateTimeFormat = "dd.MM.yyyy HH:mm:ss"; 
	public void setDateTimeFormat(String frmt){
		dateTimeFormat = frmt;
	}
	private String timeDateTimeFormat = "HH:mm";
	public void setTimeDateTimeFormat(String frmt){
		timeDateTimeFormat = frmt;
	}
	private String localDateFormat = "dd.MM.yy"; 
	public void setLocalDateFormat(String frmt){
		localDateFormat = frmt;
	}
	private String shortLocalDateFormat = "dd.MMM";
	public void setShortLocalDateFormat(String frmt){
		shortLocalDateFormat = frmt;
	}
	
	/**
	 * Set the file with all the translations absolute by using it's absolute path.
	 * @param absolutePathNFile
	 */
	public void setTranslationCsvFileAbsolute(String absolutePathNFile) {
		// Clearing the class name makes afterPropertiesSet open the path as a plain file.
		relativeFileLocationClass = null;
		pathToFile = absolutePathNFile;
	}
	
	/**
	 * Set the file with all the translations relative to a class by using it's name.
	 * @param classFqName execution class
	 * @param relativePathnFile relative file spec to the class file 
	 */
	public void setTranslationCsvFileRelative(String classFqName, String relativePathnFile) {
		// With a class name set, afterPropertiesSet loads the path as a resource of that class.
		relativeFileLocationClass = classFqName;
		pathToFile = relativePathnFile;
	}	
	
	/**
	 * Registers the next locale for translation. Locales are registered one by one,
	 * in the order of the translation columns (trans_0, trans_1, ...) inside the csv file.
	 * @param locale Known java.util.Locale String
	 */
	public void setLocaleForTranslation(String locale){
		checkAndAddLocale(locale);
	}
	
	
	/**
	 * Custom conversion keys that translate recognises after a %; each becomes %s with a
	 * pre-formatted argument.
	 */
	public final static String[] FORMAT_KEYS_MOWARE = new String[] { "st", 
																	"sts", 
																	"stdb", 
																	"dt", 
																	"ld", 
																	"sld", 
																	"tdt", 
																	"bd"};

	/**
	 * java.util.Formatter FORMAT_KES are
	 * %[flags][width[.precission]]K
	 * %[argument index$][flags][width][.precision]K
	 * These are the basic (single char) keys K
	 */
	public final static char[] FORMAT_KEYS_SINGLE = new char[]{  'd', 
																's',
																'f',
																'c',
																'o',
																'x'};
	
	
	/**
	 * Indexed by language index + 1: slot 0 holds DEFAULT_LOCALE and slot n the n-th registered
	 * locale; filled by afterPropertiesSet.
	 */
	private DecimalFormat[] bigDecimalFormatter;
	private DateTimeFormatter[] dateTimeFormatter;
	private DateTimeFormatter[] timeDateTimeFormatter;
	private DateTimeFormatter[] localDateFormatter;
	private DateTimeFormatter[] shortLocalDateFormatter;
	private DateTimeFormatter[] delegateDateTimeEditorFormatter;
	/**
	 * Keyed by the hashCode of column 0, the original text; the value is the whole CSV line. It
	 * stays null when no file is configured, so lookups return the label. Lines whose texts share
	 * a hash code overwrite each other, and the later one wins.
	 */
	private Map<Integer, String[]> translationMap = null;
	private String pathToFile = null;
	private String relativeFileLocationClass = null;
	
	
	@Override
	public String translate(int lang, String formatString, Object  ... args) {
		// translate formatString first.
		formatString = translateSingle(lang, formatString);
		// Piece 0 is copied verbatim; each later piece begins with the conversion key that
		// followed a % in the format string.
		String[] splitted = JavaStringFromatHelper.getPercentFormatters(formatString);
		StringBuilder result = new StringBuilder();
		result.append(splitted[0]);
		
		// Incremented before each argument-consuming key, so it starts at -1 and always indexes
		// the argument just claimed.
		int argsCnt = -1;
		int argsLength = args.length;
		
		int startOffset=0;
		String toConvert = null;
		
		for (int i=1; i < splitted.length; i++) {
			toConvert = splitted[i];
			// Formatted values are written back into args, the varargs array passed to
			// String.format below; a caller passing its own array sees it changed.
			if(toConvert.startsWith("bd")){
				result.append("%s"+toConvert.substring(2));
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);
				// Example: lang 0 uses formatter slot 1, the first registered locale; the
				// BigDecimal is replaced by its text and %bd becomes %s.
				if(args[argsCnt] instanceof BigDecimal){
					args[argsCnt] = bigDecimalFormatter[lang+1].format(args[argsCnt]);
				}else{
					if(args[argsCnt] == null){
						args[argsCnt] = NULL_STRING;
					}else{
						throw new RuntimeException(errorArgExpected( formatString, "BigDecimal", argsCnt, args));
					}
				}
			}else if(toConvert.startsWith("st") || toConvert.startsWith("sts") || toConvert.startsWith("stdb")){
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);
				
				if(args[argsCnt] == null){
					args[argsCnt] = NULL_STRING;
					if(toConvert.startsWith("stdb")){
						result.append("%s" + toConvert.substring(4));
					} else if(toConvert.startsWith("sts")){
						result.append("%s" + toConvert.substring(3));
					} else if(toConvert.startsWith("st")){
						result.append("%s" + toConvert.substring(2));
					}else{
						throw new RuntimeException("This can not happen.");
					}
				}else if(args[argsCnt] instanceof IOFXMetaStatus.IOFXStatusElement){
					if(toConvert.startsWith("stdb")){
						result.append("%s" + toConvert.substring(4));
						args[argsCnt] = ((IOFXMetaStatus.IOFXStatusElement<?>)args[argsCnt]).getDbValue();
					} else if(toConvert.startsWith("sts")){
						result.append("%s" + toConvert.substring(3));
						args[argsCnt] = ((IOFXMetaStatus.IOFXStatusElement<?>)args[argsCnt]).getShortDesc();
					} else if(toConvert.startsWith("st")){
						result.append("%s" + toConvert.substring(2));
						args[argsCnt] = ((IOFXMetaStatus.IOFXStatusElement<?>)args[argsCnt]).getLongDesc();
					}else{
						throw new RuntimeException("This can not happen.");
					}
					
				}else{
					throw new RuntimeException(errorArgExpected( formatString, "Status", argsCnt, args));
				}
				
			}else if(toConvert.startsWith("sld")){
				result.append("%s"+toConvert.substring(3));
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);		
				if(args[argsCnt] instanceof ReadableInstant){
					args[argsCnt] = shortLocalDateFormatter[lang+1].print((ReadableInstant)args[argsCnt]);
				}else if(args[argsCnt] instanceof ReadablePartial){
					args[argsCnt] = shortLocalDateFormatter[lang+1].print((ReadablePartial)args[argsCnt]);
				}else{
					if(args[argsCnt] == null){
						args[argsCnt] = NULL_STRING;
					}else{
						throw new RuntimeException(errorArgExpected( formatString, "LocalDate/Datetime", argsCnt, args));
					}
				}
				// cut the month abbreviation after the dot to three characters
				if(shortLocalDateFormat.endsWith(".MMM")){
					String printed = (String) args[argsCnt];
					if( ! NULL_STRING.equals(printed)){
						int start = printed.indexOf(".");
						if(printed.length() > start+4)
							args[argsCnt] = printed.substring(0, start+4);
					}
				}
			}else if(toConvert.startsWith("ld")){
				result.append("%s"+toConvert.substring(2));
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);				
				if(args[argsCnt] instanceof ReadableInstant){
					args[argsCnt] = localDateFormatter[lang+1].print((ReadableInstant)args[argsCnt]);
				}else if(args[argsCnt] instanceof ReadablePartial){
					args[argsCnt] = localDateFormatter[lang+1].print((ReadablePartial)args[argsCnt]);
				}else{
					if(args[argsCnt] == null){
						args[argsCnt] = NULL_STRING;
					}else{
						throw new RuntimeException(errorArgExpected( formatString, "LocalDate/Datetime", argsCnt, args));
					}
				}
			}else if(toConvert.startsWith("tdt")){
				result.append("%s"+toConvert.substring(3));
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);
				if(args[argsCnt] instanceof ReadableInstant){
					args[argsCnt] = timeDateTimeFormatter[lang+1].print((ReadableInstant)args[argsCnt]);
				}else if(args[argsCnt] instanceof ReadablePartial){
					args[argsCnt] = timeDateTimeFormatter[lang+1].print((ReadablePartial)args[argsCnt]);
				}else{
					if(args[argsCnt] == null){
						args[argsCnt] = NULL_STRING;
					}else{
						throw new RuntimeException(errorArgExpected( formatString, "LocalDate/Datetime", argsCnt, args));
					}
				}				
			}else if(toConvert.startsWith("dt")){
				result.append("%s"+toConvert.substring(2));
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);
				if(args[argsCnt] instanceof ReadableInstant){
					args[argsCnt] = dateTimeFormatter[lang+1].print((ReadableInstant)args[argsCnt]);
				}else if(args[argsCnt] instanceof ReadablePartial){
					args[argsCnt] = dateTimeFormatter[lang+1].print((ReadablePartial)args[argsCnt]);
				}else{
					if(args[argsCnt] == null){
						args[argsCnt] = NULL_STRING;
					}else{
						throw new RuntimeException(errorArgExpected( formatString, "LocalDate/Datetime", argsCnt, args));
					}
				}				
			}else if(toConvert.startsWith("n")){
				// new line
				result.append("%n"+toConvert.substring(1));
			}else if(toConvert.startsWith("%")){
				// Re-emitted as %% so String.format prints one literal percent sign.
				result.append("%%"+toConvert.substring(1));
			} else {
				// must be a standard formatter inside
				if((startOffset = JavaStringFromatHelper.isFlagsAndPrecission(toConvert)) < 0){
					// A negative result from isFlagsAndPrecission rejects the piece; otherwise the
					// value is used as the length of the leading flags/width/precision part.
					throw new RuntimeException("Completely unclear how we should handle the partial format string '%"+toConvert+"'.");
				}
				argsCnt++;
				ensureArgAvailabel(argsCnt, argsLength);		

				String convertedFormat= "%";
				// A lone 0 before s or d is dropped, because java.util.Formatter rejects the 0
				// flag without a width (%0d) and with %s. Example: 0d becomes %d, while 05d keeps
				// its prefix and gives %05d.
				if(!(startOffset == 1 && (toConvert.startsWith("0s") || toConvert.startsWith("0d")))){
					convertedFormat += toConvert.substring(0, startOffset);
				}
				
				String remainder = toConvert.substring(startOffset);
				if(remainder.startsWith("bd")){
					// Example: 10.2bd becomes %10.2f, and String.format prints the BigDecimal
					// argument directly.
					convertedFormat+="f"+remainder.substring(2);
				}else if(JavaStringFromatHelper.in(remainder.charAt(0), FORMAT_KEYS_SINGLE)){
					convertedFormat+=remainder;
				}else{
					throw new RuntimeException("FlagsAndPrecession (offset "+startOffset+"): It is unclear how we should handle '%"+toConvert+"' as formatString");
				}
				// A null argument always gets a plain %s, followed by the text after the conversion.
				// Otherwise NULL_STRING under %d or %f would raise IllegalFormatConversionException.
				if(args[argsCnt] == null){					
					args[argsCnt] = NULL_STRING;
					// Example: %5.2bd with a null argument becomes plain %s, dropping width and
					// precision.
					result.append("%s" + remainder.substring(remainder.startsWith("bd") ? 2 : 1));
				}else if(	(args[argsCnt] instanceof ReadableInstant) ||
							(args[argsCnt] instanceof ReadablePartial)){
					// Joda dates must go through the custom date keys; under a standard conversion
					// they are rejected here.
					throw new RuntimeException(errorArgExpected(formatString, "Int/BigDeci/String", argsCnt, args));
				}else{
					result.append(convertedFormat);					
				}
			}
		}
		return String.format(result.toString(), args);
	}

	@Override
	public String translateSingle(int lang, String label) {
		if(lang < 0)	// negative language indexes return the label untranslated
			return label;
		// Example: lang 0 reads column 3 (trans_0); when the text is not in the table, or its line
		// has no such column, the label comes back unchanged.
		int hashCode = label.hashCode(); 
		if(translationMap != null && translationMap.containsKey(hashCode)){
			String[] transLations = translationMap.get(hashCode);
			int index = lang+3; // skip orig-text, origin of text and mps code columns
			if(index < transLations.length){
				return transLations[index];
			}
		}
		return label;
	}

	@Override
	public boolean providesTranslationKey(String key) {
		// Matching is by hash code alone, so a different text with the same hash also yields true.
		if(translationMap != null && translationMap.containsKey(key.hashCode())){
			return true;
		}
		return false;
	}

	@Override
	public DecimalFormat getDecimalFormatter(int langIndex, String formatOrNull) {
		// Null, blank or "no0" return the cached formatter shared by all callers for that
		// language; any other pattern builds a new one for that language's locale.
		if(	formatOrNull == null 	||
			"".equals(formatOrNull.trim()) ||
			"no0".equals(formatOrNull)){
			return bigDecimalFormatter[langIndex+1];
		}else{
			return MoWareFormattersFactory.forDecimalFormatPattern(formatOrNull, indexAndLocale.get(langIndex+1));
		}		
	}

	@Override
	public String getDefaultDecimalFormat() {
		return bigDecimalFormat;
	}

	/**
	 * Return a new formatter instance for the given format,
	 * or null if no format (or "no0") is given.
	 */
	@Override
	public DecimalFormat getIntegerFormatterOrNull(int langIndex, String formatOrNull) {
		// Unlike getDecimalFormatter, the no-format case returns null, so callers must handle a
		// missing formatter.
		if(	formatOrNull == null 	||
			"".equals(formatOrNull.trim()) ||
			"no0".equals(formatOrNull.trim())){
		   return null;
		}else{
			return MoWareFormattersFactory.forDecimalFormatPattern(formatOrNull, indexAndLocale.get(langIndex+1));
		}
	}

	@Override
	public DateTimeFormatter getLocalDateFormatter(int langIndex, String formatOrNull) {
		// A null or blank pattern returns the shared cached formatter; any other pattern builds a
		// new one for the language's locale.
		if(	formatOrNull == null 	||
			"".equals(formatOrNull.trim())){
			return localDateFormatter[langIndex+1];
		}else{
			return MoWareFormattersFactory.forDateTimePattern(formatOrNull, indexAndLocale.get(langIndex+1));
		}
	}

	@Override
	public String getDefaultLocalDateFormat() {
		return localDateFormat;
	}

	@Override
	public DateTimeFormatter getDelegateDateTimeEditorFormatter(int langIndex, String formatOrNull) {
		if(	formatOrNull == null 	||
			"".equals(formatOrNull.trim())){
			return delegateDateTimeEditorFormatter[langIndex+1];
		}else{
			return MoWareFormattersFactory.forDateTimePattern(formatOrNull, indexAndLocale.get(langIndex+1));
		}
	}

	@Override
	public String getDefaultDelegateDateTimeEditorFormat() {
		return DATETIME_DELEGATE_EDITOR_PTRN;
	}

	@Override
	public
	Map<Integer, String> getStatusTranslationMap(int langIndex,
			IOFXMetaStatus.IOFXStatusElement<? extends IOFXMetaStatus.IOFXStatusElement> statusElement, boolean longDesc) {
		// Keys are hash codes of each element's database value; values are the long or short
		// description passed through translateSingle.
		Map<Integer, String> translations = new HashMap<Integer, String>();
		for (IOFXMetaStatus.IOFXStatusElement elem : statusElement.getAllStatusElements()) {
			if(longDesc){
				translations.put(elem.getDbValue().hashCode(), 
						translateSingle(langIndex, elem.getLongDesc()));
			}else{
				translations.put(elem.getDbValue().hashCode(), 
						translateSingle(langIndex, elem.getShortDesc()));
			}			
		}
		return translations;
	}

	
	private void ensureArgAvailabel(int cur, int argsLenght) {
		// cur is zero-based, while the message reports a one-based position.
		if(cur >= argsLenght){
			throw new RuntimeException(	"Expecting to format argument "+(cur+1)+" but we have only "+argsLenght+" in total.");
		}
	}
	
	private String errorArgExpected(String formatString, String type, int argsCnt, Object ... args) {
		// The argument number in this message is zero-based.
		return type+" is required, but argument no. "+argsCnt+" given is ("+args[argsCnt]+") for '"+formatString+"'";
	}

	@Override
	public void afterPropertiesSet() {

		// Inserting the default locale at slot 0 shifts every registered locale up by one, which
		// is why lookups use langIndex+1; all locales must therefore be registered before this
		// runs.
		indexAndLocale.add(0, DEFAULT_LOCALE);		
		int transCnt = indexAndLocale.size();
		bigDecimalFormatter = new DecimalFormat[transCnt];
		dateTimeFormatter = new DateTimeFormatter[transCnt];
		timeDateTimeFormatter = new DateTimeFormatter[transCnt];
		localDateFormatter = new DateTimeFormatter[transCnt];		
		shortLocalDateFormatter = new DateTimeFormatter[transCnt];
		delegateDateTimeEditorFormatter = new DateTimeFormatter[transCnt];
		// Builds one formatter of each kind per slot from the patterns as they are now.
		for (int i=0;i < transCnt; i++ ) {
			bigDecimalFormatter[i] 			= MoWareFormattersFactory.forDecimalFormatPattern(bigDecimalFormat, 	  indexAndLocale.get(i) );
			dateTimeFormatter[i] 			= MoWareFormattersFactory.forDateTimePattern(dateTimeFormat,              indexAndLocale.get(i) );
			timeDateTimeFormatter[i] 		= MoWareFormattersFactory.forDateTimePattern(timeDateTimeFormat,          indexAndLocale.get(i) );
			localDateFormatter[i] 			= MoWareFormattersFactory.forDateTimePattern(localDateFormat,             indexAndLocale.get(i) );
			shortLocalDateFormatter[i] 		= MoWareFormattersFactory.forDateTimePattern(shortLocalDateFormat,        indexAndLocale.get(i) );
			delegateDateTimeEditorFormatter[i] = MoWareFormattersFactory.forDateTimePattern(DATETIME_DELEGATE_EDITOR_PTRN,  indexAndLocale.get(i) );
		}			

		try {
			
			// An absolute file is used when only a path is set, a class-relative resource when a
			// class name is set as well; without a path no table is loaded and translateSingle
			// returns labels unchanged.
			if(relativeFileLocationClass == null && pathToFile != null){
				acutallyLoadIt(new FileReader(new File(pathToFile)));
			}else if (relativeFileLocationClass != null && pathToFile != null) {
				Class<?> classDef = Class.forName(relativeFileLocationClass);
				InputStream stream = classDef.getResourceAsStream(pathToFile);
				acutallyLoadIt(new InputStreamReader(stream));
			}			
		} catch (FileNotFoundException e) {
			// Checked exceptions are rethrown unchecked, so bean initialisation fails.
			throw new RuntimeException(e);
		} catch (IOException e){
			throw new RuntimeException(e);			
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		// Assigned only after formatters and translations are in place.
		GLOBAL_INSTANCE_DEFAULT_LANG = this;
	}

	private void acutallyLoadIt(Reader reader) throws IOException{
		CSVReader csvReader = new CSVReader(reader);
		try {
		List<String[]> allLines = csvReader.readAll();

		// A fresh map replaces any earlier table.
		translationMap = new HashMap<Integer, String[]>();
		for(String[] line : allLines) {
			// Each line needs its original text, its origin and a code column ahead of the
			// translations.
			if(line.length < 3){
				throw new RuntimeException("Expected format is: <orig-text>, <origin of text>, <mps code>, trans_0, trans_1 etc. Here we have: "+printArray(line));
			}
			translationMap.put(line[0].hashCode(), line);			
			// size()-1 leaves out the default locale in slot 0. Example: two registered locales
			// allow at most 5 columns per line.
			if(line.length > 3+(indexAndLocale.size()-1) /* because of orig-text, origin of text, mps code */){
				throw new RuntimeException("Seems that there are "+(line.length-3)+" translation(s), but only "+(indexAndLocale.size()-1)+" locales defined.");
			}
		}
		} finally {
			// Both readers are closed whether or not parsing succeeded.
			csvReader.close();
			reader.close();
		}
	}

	private  List<String> indexAndLocale = new ArrayList<String>();
	private void checkAndAddLocale(String locale){
		// The label comes from the current count, so each call fills the next column: the first
		// call maps trans_0, the second trans_1.
		String val = "trans_"+indexAndLocale.size();
		int lang = -1;
		if(val == null){
			throw new RuntimeException("Do not set Language to null");
		}
		if(! val.startsWith("trans_")){
			throw new RuntimeException("Languages can be set to 'trans_<xxx>' only. You specified an illegal lang label: " +val);
		}
		try {
			lang = Integer.parseInt(val.substring(6));
		} catch (Exception e) {
			throw new RuntimeException("Languages can be set to 'trans_<xxx>' only. You specified an illegal integer suffix: " +val);
		}
		if(lang != indexAndLocale.size()){
			throw new RuntimeException("You have to set the locale one by one, starting with index 0. " +
					"You provided index "+lang+" and there are "+indexAndLocale.size()+" already registered.");			
		}
		indexAndLocale.add(locale);	
	}
	
    private static String printArray(String[] ar){
        StringBuilder sb = new StringBuilder();
	    for (String s : ar) {
	    	// Each element, the last included, is followed by a comma and a space.
	    	sb.append(s+", ");
		}
	    return sb.toString();
    }
	

	public static void someMain(String[] args) {
		// Prints a sample BigDecimal, formatted with the "de" locale, to standard error.
		System.err.println(" my value is " + MoWareFormattersFactory.forDecimalFormatPattern(new String("#,##0.00"),"de").format(new BigDecimal("4711.03")));
	}

}
