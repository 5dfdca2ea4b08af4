/*
 * Supplies German message texts for the OHS cloning steps as a ListResourceBundle whose keys are
 * CLONE-nnnnn identifiers with a suffix naming the kind of text. Errors 26001 to 26009 each come
 * as an ERR, CAUSE and ACTION triple, the 261xx keys are INFO progress lines, and the 263xx keys
 * are TRC trace lines. ResourceBundle.getBundle picks this class by its _de suffix when a German
 * locale is requested and creates it through the public constructor. On the first key lookup,
 * getContents is called once to load the pairs into a map. Placeholders such as {0} are left
 * unfilled here, so the caller that formats the text must supply the arguments.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * This class represents resources required for OHS cloning
 */
public class OHSComponentCloningResources_de extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor, so this constructor must stay public and take no parameters. Adding required
   * parameters or narrowing its access would stop the German bundle from loading, and lookups
   * would then fall back to another locale's bundle, if one exists.
   */
  public OHSComponentCloningResources_de() {
    // The inherited ListResourceBundle constructor builds nothing. The key-to-text map stays
    // unbuilt until the first getString or getObject call, so constructing an instance costs
    // nothing beyond the object itself.
    super();
  }

  /**
   * ListResourceBundle calls this method when it first needs a value and caches the resulting map,
   * so later lookups never call it again on the same instance. Each row must hold a String key at
   * index 0 and a non-null value at index 1. A null key or null value makes the map load throw
   * NullPointerException. Rows are put into a HashMap in array order, so if a key appeared twice
   * the later row would silently replace the earlier one.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. The texts are fixed when the class is initialised, which happens before
    // any instance can call this method.
    return contents;
  }

  /**
   * Each inner array is one key/value pair, and getString returns the value exactly as written,
   * including any leading space. For example, looking up CLONE-26117-INFO yields the port message
   * with {0} and {1} still in place; formatting it with the strings 7777 and 7778 puts the old
   * port first and the new one second. In CLONE-26003-CAUSE the embedded \n makes the supplied
   * reasons start on their own line. The trailing comma inside many rows is legal in a Java array
   * initializer and adds no element, so every row still has length two. Numbers missing from the
   * sequence, such as 26006 or 26112, are not defined here. A lookup for one of them goes up the
   * parent chain and throws MissingResourceException if no bundle in that chain defines it.
   */
  public static final Object[][] contents =
  {
    {
      "CLONE-26001-ERR", " OHS T2P-Property-Datei ist ungültig."
    },
    {
      "CLONE-26001-CAUSE",
      " Eine der Property-Dateien war nicht vorhanden oder hatte ungültige Eingaben."
    },
    {
      "CLONE-26001-ACTION",
      " Stellen Sie sicher, dass die Property-Datei {0} einen gültigen Eintrag enthält."
    },
    {
      "CLONE-26002-ERR",
      " OHS-Cloning war nicht erfolgreich."
    },
    {
      "CLONE-26002-CAUSE",
      " OHS konnte nicht erstellt werden."
    },
    {
      "CLONE-26002-ACTION",
      " Weitere Einzelheiten finden Sie in der Clone-Log-Datei."
    },
    {
      "CLONE-26003-ERR",
      " Fehler bei der Validierung von Listening-Host und -Port."
    },
    {
      "CLONE-26003-CAUSE",
      " Die Ursachen waren:\n{0}"
    },
    {
      "CLONE-26003-ACTION",
      " Stellen Sie sicher, dass die angegebenen Listening-Host- und -Portwerte richtig und die Ports auf dem entsprechenden Host frei sind."
    },
    {
      "CLONE-26004-ERR",
      " PL/SQL-Datenbankkennwort kann nicht verschlüsselt werden."
    },
    {
      "CLONE-26004-CAUSE",
      " Ein interner Vorgang war nicht erfolgreich."
    },
    {
      "CLONE-26004-ACTION",
      " Weitere Einzelheiten finden Sie in der Clone-Log-Datei."
    },
    {
      "CLONE-26005-ERR",
      "oradav-Kennwort kann nicht aktualisiert und verschlüsselt werden."
    },
    {
      "CLONE-26005-CAUSE",
      " Ein interner Vorgang war nicht erfolgreich."
    },
    {
      "CLONE-26005-ACTION",
      "Prüfen Sie das Clonelog auf weitere Details, und aktualisieren und verschlüsseln Sie das oradav-Kennwort."
    },
     {
      "CLONE-26007-ERR",
      " Webgate-Konfiguration kann nicht aktualisiert werden."
    },
    {
      "CLONE-26007-CAUSE",
      "Aktualisierung der Webgate-Konfigurationsdetails in der Webgate-Konfigurationsdatei war nicht erfolgreich."
    },
    {
      "CLONE-26007-ACTION",
      " Weitere Einzelheiten finden Sie in der Clone-Log-Datei." 
    },
     {
      "CLONE-26008-ERR",
      " Primärer OAM-Server wurde nicht aktualisiert."
    },
    {
      "CLONE-26008-CAUSE",
      "httpd.conf-Dateipfad kann nicht berechnet werden."
    },
    {
      "CLONE-26008-ACTION",
      " Aktualisieren Sie die Webgate-Konfigurationsdatei mit den Details des primären OAM-Servers." 
    },
    {
      "CLONE-26009-ERR",
      " OHS T2P nicht erfolgreich."
    },
    {
      "CLONE-26009-CAUSE",
      " BS-Komponente kann nicht gestartet werden."
    },
    {
      "CLONE-26009-ACTION",
      " Die Ursache dafür finden Sie im Clonelog, in der Fehlerdatei oder in der OHS-Logdatei {0}."
    },

    {
      "CLONE-26101-INFO",
      " Während der Validierung der OHS-Parameter wurden keine Parameter gefunden.",
    },
    {
      "CLONE-26102-INFO",
      " OHS-Komponente wird erstellt ...",
    },
    {
      "CLONE-26103-INFO",
      " OHS-Komponente erfolgreich erstellt.",
    },
    {
      "CLONE-26104-INFO",
      " OHS-Komponente wird gestoppt ...",
    },
    {
      "CLONE-26105-INFO",
      " OHS-Komponente erfolgreich gestoppt.",
    },
    {
      "CLONE-26106-INFO",
      " WebGate-Konfiguration wird gegebenenfalls erfasst ...",
    },
    {
      "CLONE-26107-INFO",
      " Webgate-Installationsverzeichnis erfolgreich in Konfigurationsdateien aktualisiert.",
    },
    {
      "CLONE-26108-INFO",
      " OHS-Komponente wird gestartet ...",
    },
    {
      "CLONE-26109-INFO",
      " OHS-Komponente erfolgreich gestartet.",
    },
    {
      "CLONE-26110-INFO",
      " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert ...",
    },
    {
      "CLONE-26111-INFO",
      " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert und aktualisiert.",
    },
    {
      "CLONE-26113-INFO",
      " Virtueller Port {0} ist nicht in der Liste der Listening-Ports vorhanden.",
    },
    {
      "CLONE-26114-INFO",
      " Virtueller Port wird auf {0} gesetzt.",
    },
    {
      "CLONE-26115-INFO",
      " Der virtuelle Port ist nicht in der neuen Listening-Portliste. Dieser virtuelle Hostport wird belassen, wie er ist.",
    },
    {
      "CLONE-26116-INFO",
      " Webgate-spezifische Konfiguration wird gegebenenfalls aktualisiert ...",
    },
    {
      "CLONE-26117-INFO",
      " Der Port {0} ist nicht frei. Es wird ein neuer Port {1} zugewiesen.",
    },
    {
      "CLONE-26118-INFO",
      " Archivierung von {0} Dateien gestartet, sofern zutreffend ...",
    },
    {
      "CLONE-26119-INFO",
      " Archivierung von {0} Dateien beendet.",
    },
    {
      "CLONE-26120-INFO",
      " Wiederherstellung der {0}-Dateien aus dem Archiv wurde gestartet ...",
    },
    {
      "CLONE-26121-INFO",
      " Wiederherstellung von {0}-Dateien aus dem Archiv abgeschlossen.",
    },
    {
      "CLONE-26122-INFO",
      " Instanzverzeichnis, Komponentenname und Oracle Home werden aktualisiert ...",
    },
    {
      "CLONE-26123-INFO",
      " Instanzverzeichnis, Komponentenname und Oracle Home wurden erfolgreich aktualisiert.",
    },
    {
      "CLONE-26124-INFO",
      " Anweisung und Container werden aktualisiert ...",
    },
    {
      "CLONE-26125-INFO",
      " Anweisung und Container wurden erfolgreich aktualisiert.",
    },
    {
      "CLONE-26127-INFO",
      " Es wird versucht, den Verschiebenplan zu validieren und gegebenenfalls zu aktualisieren ...",
    },
    {
      "CLONE-26128-INFO",
      " Alle XML-Dateien unter {0} werden aktualisiert ...",
    },
    {
      "CLONE-26129-INFO",
      " Alle XML-Dateien unter {0} wurden erfolgreich aktualisiert.",
    },
    {
      "CLONE-26130-INFO",
      " Alle Konfigurationsdateien werden aktualisiert ...",
    },
    {
      "CLONE-26131-INFO",
      " Alle Konfigurationsdateien wurden erfolgreich aktualisiert.",
    },
    {
      "CLONE-26133-INFO",
      " Konfigurationsdatei {0} ist nicht vorhanden. Dateikorrekturprogramm kann nicht ausgeführt werden.",
    },
    {
      "CLONE-26134-INFO",
      " In der Quellumgebung war die Konfigurationsdatei {0} nicht innerhalb des Instanz-Homeverzeichnisses enthalten. Es wird versucht, sie in der Zielumgebung im selben Verzeichnis wiederherzustellen.",
    },
    {
      "CLONE-26135-INFO",
      " Es wurde versucht, die Konfigurationsdatei in {0} wiederherzustellen. Dieser Pfad ist jedoch bereits vorhanden. Deshalb wird die Konfigurationsdatei nicht erneut wiederhergestellt.",
    },
    {
      "CLONE-26136-INFO",
      " Konfigurationsdatei wird unter {0} extrahiert ...",
    },
    {
      "CLONE-26137-INFO",
      " Konfigurationsdatei {0} wurde erfolgreich wiederhergestellt.",
    },
    {
      "CLONE-26138-INFO",
      " Es wurde versucht, {0}-Anweisung in {1} wiederherzustellen, dieser Pfad ist jedoch bereits vorhanden. Deshalb wird die Anweisung nicht erneut wiederhergestellt.",
    },
    {
      "CLONE-26139-INFO",
      " Anweisungsdateien werden unter {0} extrahiert ...",
    },
    {
      "CLONE-26143-INFO",
      " PL/SQL-Datenbankkennwort wird verschlüsselt, sofern vorhanden.",
    },
    {
      "CLONE-26144-INFO",
      " Keine Konfigurationsdatei enthält das PL/SQL-Datenbankkennwort.",
    },
    {
      "CLONE-26145-INFO",
      " Verschlüsselung des PL/SQL-Datenbankkennworts ist nicht erfolgt.",
    },
    {
      "CLONE-26146-INFO",
      " Konfigurationsdatei {0} wurde nicht aus dem Archiv wiederhergestellt. Verschlüsselung erfolgt nicht.",
    },
    {
      "CLONE-26147-INFO",
      " Konfigurationsdatei {0} ist nicht vorhanden. Verschlüsselung erfolgt nicht.",
    },
    {
      "CLONE-26148-INFO",
      " Kennwortfeld in der Konfigurationsdatei {0} wird aktualisiert.",
    },
    {
      "CLONE-26149-INFO",
      " Kennwort für {0} konnte nicht aus Datei {1} abgerufen werden.",
    },
    {
      "CLONE-26150-INFO",
      " Kennwortfeld in der Konfigurationsdatei {0} kann nicht aktualisiert werden.",
    },
    {
      "CLONE-26151-INFO",
      " Kennwortfeld wurde in der Konfigurationsdatei {0} erfolgreich aktualisiert.",
    },
    {
      "CLONE-26152-INFO",
      " PL/SQL-Datenbankkennwort wird verschlüsselt ...",
    },
    {
      "CLONE-26153-INFO",
      " PL/SQL-Datenbankkennwort erfolgreich verschlüsselt.",
    },
    {
      "CLONE-26154-INFO",
      " PL/SQL-Datenbankkennwort kann nicht verschlüsselt werden.",
    },
    {
      "CLONE-26155-INFO",
      " Berechtigung der Konfigurationsdateien wird wiederhergestellt ...",
    },
    {
      "CLONE-26156-INFO",
      " Berechtigung der Konfigurationsdateien wurde erfolgreich wiederhergestellt.",
    },
    {
      "CLONE-26157-INFO",
      " Berechtigung der Konfigurationsdateien kann nicht wiederhergestellt werden.",
    },
    {
      "CLONE-26158-INFO",
      " Kennwortfeld in der Konfigurationsdatei {0} kann nicht aktualisiert werden.",
    },
    {
      "CLONE-26159-INFO",
      " Verschiebenplan wird validiert ...",
    },
    {
      "CLONE-26160-INFO",
      "Im Verschiebungsplan lautet der Name der Eigenschaft {0} und der Wert für diese ist leer. Der Wert darf nicht leer sein.",
    },
    {
      "CLONE-26161-INFO",
      " Im Verschiebenplan ist der Name der Eigenschaft {0}. Ihr Wert {1} ist keine gültige Ganzzahl. Der Wert muss eine gültige Ganzzahl sein.",
    },
    {
      "CLONE-26162-INFO",
      " Oradav-Konfigurationsdatei wird aktualisiert, sofern vorhanden ...",
    },
    {
      "CLONE-26163-INFO",
      " Oradav-Konfigurationsdatei wird aktualisiert ...",
    },
    {
      "CLONE-26164-INFO",
      " Oradav-Kennwort wird verschlüsselt...",
    },
    {
      "CLONE-26165-INFO",
      " Oradav-Kennwort wurde erfolgreich verschlüsselt.",
    },
    {
      "CLONE-26166-INFO",
      " Oradav-Kennwort konnte nicht verschlüsselt werden.",
    },
    {
      "CLONE-26167-INFO",
      " Oradav-Konfigurationsdatei wurde erfolgreich aktualisiert.",
    },
    {
      "CLONE-26168-INFO",
      " Oradav-Konfigurationsdatei konnte nicht aktualisiert werden.",
    },
    {
      "CLONE-26169-INFO",
      " Webgate-Installationsverzeichnis wird aktualisiert, sofern vorhanden ...",
    },
    {
      "CLONE-26170-INFO",
      " Das WebGate-Installationsverzeichnis ist erfolgreich in den Konfigurationsdateien aktualisiert.",
    },
    {
      "CLONE-26171-INFO",
      " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert ...",
    },
    {
      "CLONE-26172-INFO",
      " Konfigurationseigenschaften von Konfigurationsgruppe {0} werden validiert.",
    },
    {
      "CLONE-26301-TRC",
      " OracleASComponent-Objekt für OHS-Komponente wird erstellt ...",
    },
    {
      "CLONE-26302-TRC",
      " OracleASComponent-Objekt wurde erfolgreich erstellt.",
    },
    {
      "CLONE-26303-TRC",
      " OracleASComponentProperties-Objekt für OHS-Komponente wird erstellt ...",
    },
    {
      "CLONE-26304-TRC",
      " OracleASComponentProperties-Objekt wurde erfolgreich erstellt.",
    },
    {
      "CLONE-26305-TRC",
      " OHS-Parameter für pasteConfig-Vorgang sind: {0}.",
    },
    {
      "CLONE-26306-TRC",
      " {0}-Verschiebungsplan wird gedruckt ...",
    },
    {
      "CLONE-26307-TRC",
      " Konfigurationsdatei {0} wird mit Dateikorrekturprogramm aktualisiert ...",
    }

  };
}
