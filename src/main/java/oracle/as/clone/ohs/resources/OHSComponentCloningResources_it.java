/*
 * Supplies Italian texts for the OHS clone and T2P messages as a key-to-text table that Java's
 * ResourceBundle machinery loads and searches by string key. The class holds no logic: the loader
 * creates it, calls getContents once to build its lookup map, and then serves each text by its
 * key. Calling code may fill the numbered placeholders with arguments. Keys share a numeric code
 * and end in ERR, CAUSE, ACTION, INFO or TRC, so one failure code maps to three related texts.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because its name is the base
 * name plus the _it suffix. The loader creates it through the default constructor, since the class
 * declares none. A key that is not in this table is then looked up in the parent bundle that
 * getBundle chains in, if one exists. So a message that should read in Italian must appear here
 * with exactly the key spelling the caller uses.
 */
public class OHSComponentCloningResources_it extends ListResourceBundle {

  /**
   * Each row is a key followed by its text, and ListResourceBundle loads the rows into its map on
   * first lookup; a null key or value in any row makes that load throw NullPointerException. ERR
   * rows have CAUSE and ACTION rows with the same number, while INFO and TRC rows stand alone. In
   * MessageFormat patterns, {0} and {1} take arguments and a doubled apostrophe prints as one. For
   * example, CLONE-26117-INFO with 7777 and 7778 gives " La porta 7777 non è libera. Assegnazione
   * nuova porta 7778.", and CLONE-26003-CAUSE puts its argument on a new line after "Cause:".
   */
  public static final Object contents[][] = {

      {
          /* CLONE-26001-ERR */
          "CLONE-26001-ERR",
          " File delle propriet\u00e0 OHS T2P non valido."
      }, {
          /* CLONE-26001-CAUSE */
          "CLONE-26001-CAUSE",
          " Il file delle propriet\u00e0 non esiste o contiene input non validi."
      }, {
          /* CLONE-26001-ACTION */
          "CLONE-26001-ACTION",
          " Assicurarsi che il file delle propriet\u00e0 {0} contenga una voce valida."
      }, {
      /* CLONE-26002-ERR */
          "CLONE-26002-ERR",
          " Duplicazione di OHS non riuscita."
      }, {
      /* CLONE-26002-CAUSE */
          "CLONE-26002-CAUSE",
          " Creazione OHS non riuscita."
      }, {
      /* CLONE-26002-ACTION */
          "CLONE-26002-ACTION",
          " Per ulteriori dettagli, consultare il file di log della copia."
      }, {
      /* CLONE-26003-ERR */
          "CLONE-26003-ERR",
          " Errore durante la convalida dell'host e della porta di ascolto."
      }, {
      /* CLONE-26003-CAUSE */
          "CLONE-26003-CAUSE",
          " Cause:\n{0}"
      }, {
      /* CLONE-26003-ACTION */
          "CLONE-26003-ACTION",
          " Assicurarsi che i valori dell'host e della porta di ascolto siano corretti e che le porte siano libere sull'host corrispondente."
      }, {
          /* CLONE-26004-ERR */
          "CLONE-26004-ERR",
          " Impossibile schermare la password del database plsql."
      }, {
          /* CLONE-26004-CAUSE */
          "CLONE-26004-CAUSE",
          " Operazione interna non riuscita."
      }, {
          /* CLONE-26004-ACTION */
          "CLONE-26004-ACTION",
          " Per ulteriori dettagli, consultare il file di log della copia."
      }, {
          /* CLONE-26005-ERR */
          "CLONE-26005-ERR",
          " Impossibile aggiornare e offuscare la password oradav."
      }, {
          /* CLONE-26005-CAUSE */
          "CLONE-26005-CAUSE",
          " Operazione interna non riuscita."
      }, {
          /* CLONE-26005-ACTION */
          "CLONE-26005-ACTION",
          " Controllare il file di log della copia per ulteriori dettagli, quindi aggiornare e offuscare la password oradav."
      }, {
          /* CLONE-26007-ERR */
          "CLONE-26007-ERR",
          " Impossibile aggiornare la configurazione WebGate."
      }, {
          /* CLONE-26007-CAUSE */
          "CLONE-26007-CAUSE",
          " Aggiornamento non riuscito dei dettagli della configurazione WebGate nel file di configurazione WebGate."
      }, {
          /* CLONE-26007-ACTION */
          "CLONE-26007-ACTION",
          " Per ulteriori dettagli, consultare il file di log della copia."
      }, {
          /* CLONE-26008-ERR */
          "CLONE-26008-ERR",
          " L'aggiornamento del server OAM primario non si \u00e8 verificato."
      }, {
          /* CLONE-26008-CAUSE */
          "CLONE-26008-CAUSE",
          " Impossibile calcolare il percorso del file httpd.conf."
      }, {
          /* CLONE-26008-ACTION */
          "CLONE-26008-ACTION",
          " Aggiornare il file di configurazione WebGate dei dettagli del server OAM primario."
      }, {
          /* CLONE-26009-ERR */
          "CLONE-26009-ERR",
          " T2P OHS non riuscito."
      }, {
          /* CLONE-26009-CAUSE */
          "CLONE-26009-CAUSE",
          " Impossibile avviare il componente del sistema operativo."
      }, {
          /* CLONE-26009-ACTION */
          "CLONE-26009-ACTION",
          " Controllare il file di log e degli errori della copia e il file di logo OHS {0} per conoscere la causa principale."
      }, {
          /* CLONE-26101-INFO */
          "CLONE-26101-INFO",
          " Parametro o parametri nulli trovati durante la convalida dei parametri OHS."
      }, {
          /* CLONE-26102-INFO */
          "CLONE-26102-INFO",
          " Creazione del componente OHS in corso..."
      }, {
          /* CLONE-26103-INFO */
          "CLONE-26103-INFO",
          " Creazione del componente OHS riuscita."
      }, {
          /* CLONE-26104-INFO */
          "CLONE-26104-INFO",
          " Arresto del componente OHS in corso..."
      }, {
          /* CLONE-26105-INFO */
          "CLONE-26105-INFO",
          " Arresto del componente OHS riuscito."
      }, {
          /* CLONE-26106-INFO */
          "CLONE-26106-INFO",
          " Acquisizione della configurazione WebGate, se presente..."
      }, {
          /* CLONE-26107-INFO */
          "CLONE-26107-INFO",
          " Aggiornamento della directory di installazione di Webgate riuscito nei file di configurazione."
      }, {
          /* CLONE-26108-INFO */
          "CLONE-26108-INFO",
          " Avvio del componente OHS in corso..."
      }, {
          /* CLONE-26109-INFO */
          "CLONE-26109-INFO",
          " Avvio del componente OHS riuscito."
      }, {
          /* CLONE-26110-INFO */
          "CLONE-26110-INFO",
          " Convalida delle propriet\u00e0 di configurazione del gruppo di configurazione {0} in corso..."
      }, {
          /* CLONE-26111-INFO */
          "CLONE-26111-INFO",
          " Propriet\u00e0 di configurazione del gruppo di configurazione {0} convalidate e aggiornate."
      }, {
          /* CLONE-26113-INFO */
          "CLONE-26113-INFO",
          " La porta virtuale {0} non \u00e8 elencata nella lista delle porte di ascolto."
      }, {
          /* CLONE-26114-INFO */
          "CLONE-26114-INFO",
          " Impostazione della porta virtuale su {0}."
      }, {
          /* CLONE-26115-INFO */
          "CLONE-26115-INFO",
          " La porta virtuale non \u00e8 elencata nella nuova lista delle porte di ascolto. Questa porta host virtuale verr\u00e0 lasciata invariata."
      }, {
          /* CLONE-26116-INFO */
          "CLONE-26116-INFO",
          " Aggiornamento della configurazione specifica di WebGate, se presente..."
      }, {
          /* CLONE-26117-INFO */
          "CLONE-26117-INFO",
          " La porta {0} non \u00e8 libera. Assegnazione nuova porta {1}."
      }, {
          /* CLONE-26118-INFO */
          "CLONE-26118-INFO",
          " Archiviazione degli eventuali file {0} avviata..."
      }, {
          /* CLONE-26119-INFO */
          "CLONE-26119-INFO",
          " Archiviazione di {0} file finita."
      }, {
          /* CLONE-26120-INFO */
          "CLONE-26120-INFO",
          " Ripristino dei file {0} dall''archivio avviato..."
      }, {
          /* CLONE-26121-INFO */
          "CLONE-26121-INFO",
          " Ripristino di {0} file dall''archivio completato."
      }, {
          /* CLONE-26122-INFO */
          "CLONE-26122-INFO",
          " Aggiornamento della posizione dell'istanza, del nome del componente e della Oracle home in corso..."
      }, {
          /* CLONE-26123-INFO */
          "CLONE-26123-INFO",
          " Posizione dell'istanza, nome del componente e Oracle home aggiornati correttamente."
      }, {
          /* CLONE-26124-INFO */
          "CLONE-26124-INFO",
          " Aggiornamento direttiva e contenitore in corso..."
      }, {
          /* CLONE-26125-INFO */
          "CLONE-26125-INFO",
          " Aggiornamento direttiva e contenitore riuscito."
      }, {
          /* CLONE-26127-INFO */
          "CLONE-26127-INFO",
          " Tentativo di convalida del piano di spostamento ed eventuale aggiornamento in corso..."
      }, {
          /* CLONE-26128-INFO */
          "CLONE-26128-INFO",
          " Aggiornamento di tutti i file XML in {0} in corso..."
      }, {
          /* CLONE-26129-INFO */
          "CLONE-26129-INFO",
          " Aggiornamento di tutti i file XML in {0} riuscito."
      }, {
          /* CLONE-26130-INFO */
          "CLONE-26130-INFO",
          " Aggiornamento di tutti i file di configurazione in corso..."
      }, {
          /* CLONE-26131-INFO */
          "CLONE-26131-INFO",
          " Aggiornamento di tutti i file di configurazione riuscito."
      }, {
          /* CLONE-26133-INFO */
          "CLONE-26133-INFO",
          " Il file di configurazione {0} non esiste. Impossibile eseguire lo strumento di correzione file."
      }, {
          /* CLONE-26134-INFO */
          "CLONE-26134-INFO",
          " Nell''ambiente di origine, il file di configurazione {0} si trova all''esterno della home dell''istanza. Nell''ambiente di destinazione, si sta tentando di eseguire il ripristino nella stessa posizione."
      }, {
          /* CLONE-26135-INFO */
          "CLONE-26135-INFO",
          " Tentativo di ripristinare il file di configurazione in {0} ma questo percorso esiste gi\u00e0. Pertanto il file di configurazione non verr\u00e0 ripristinato di nuovo."
      }, {
          /* CLONE-26136-INFO */
          "CLONE-26136-INFO",
          " Estrazione del file di configurazione in {0} in corso..."
      }, {
          /* CLONE-26137-INFO */
          "CLONE-26137-INFO",
          " Ripristino del file di configurazione {0} riuscito."
      }, {
          /* CLONE-26138-INFO */
          "CLONE-26138-INFO",
          " Tentativo di ripristinare la direttiva {0} in {1} ma questo percorso esiste gi\u00e0. La direttiva non verr\u00e0 ripristinata di nuovo."
      }, {
          /* CLONE-26139-INFO */
          "CLONE-26139-INFO",
          " Estrazione dei file di direttiva in {0} in corso..."
      }, {
          /* CLONE-26143-INFO */
          "CLONE-26143-INFO",
          " Schermatura della password del database PLSQL, se esistente."
      }, {
          /* CLONE-26144-INFO */
          "CLONE-26144-INFO",
          " Nessun file di configurazione contiene la password di database PLSQL."
      }, {
          /* CLONE-26145-INFO */
          "CLONE-26145-INFO",
          " Schermatura della password del database PLSQL non riuscita."
      }, {
          /* CLONE-26146-INFO */
          "CLONE-26146-INFO",
          " File di configurazione {0} non ripristinato dall''archivio. La schermatura non verr\u00e0 eseguita."
      }, {
          /* CLONE-26147-INFO */
          "CLONE-26147-INFO",
          " Il file di configurazione {0} non esiste. La schermatura non verr\u00e0 eseguita."
      }, {
          /* CLONE-26148-INFO */
          "CLONE-26148-INFO",
          " Aggiornamento del campo della password nel file di configurazione {0}."
      }, {
          /* CLONE-26149-INFO */
          "CLONE-26149-INFO",
          " Impossibile recuperare la password per {0} dal file {1}."
      }, {
          /* CLONE-26150-INFO */
          "CLONE-26150-INFO",
          " Impossibile aggiornare il campo della password nel file di configurazione {0}."
      }, {
          /* CLONE-26151-INFO */
          "CLONE-26151-INFO",
          " Aggiornamento campo della password nel file di configurazione {0} riuscito."
      }, {
          /* CLONE-26152-INFO */
          "CLONE-26152-INFO",
          " Schermatura della password del database PLSQL in corso..."
      }, {
          /* CLONE-26153-INFO */
          "CLONE-26153-INFO",
          " Schermatura della password del database PLSQL riuscita."
      }, {
          /* CLONE-26154-INFO */
          "CLONE-26154-INFO",
          " Impossibile schermare la password del database PLSQL."
      }, {
          /* CLONE-26155-INFO */
          "CLONE-26155-INFO",
          " Ripristino autorizzazione dei file di configurazione in corso..."
      }, {
          /* CLONE-26156-INFO */
          "CLONE-26156-INFO",
          " Ripristino autorizzazione dei file di configurazione riuscito."
      }, {
          /* CLONE-26157-INFO */
          "CLONE-26157-INFO",
          " Impossibile ripristinare l'autorizzazione dei file di configurazione."
      }, {
          /* CLONE-26158-INFO */
          "CLONE-26158-INFO",
          " Impossibile aggiornare il campo della password nel file di configurazione {0}."
      }, {
          /* CLONE-26159-INFO */
          "CLONE-26159-INFO",
          " Convalida del piano di spostamento in corso..."
      }, {
          /* CLONE-26160-INFO */
          "CLONE-26160-INFO",
          " Nel piano di spostamento il nome della propriet\u00e0 \u00e8 {0} e il relativo valore \u00e8 vuoto. Il valore non pu\u00f2 essere vuoto."
      }, {
          /* CLONE-26161-INFO */
          "CLONE-26161-INFO",
          " Dal piano di spostamento, il nome della propriet\u00e0 \u00e8 {0}, ma il valore {1} non \u00e8 un numero intero valido. Deve essere un numero intero valido."
      }, {
          /* CLONE-26162-INFO */
          "CLONE-26162-INFO",
          " Aggiornamento del file di configurazione oradav in corso, se esistente..."
      }, {
          /* CLONE-26163-INFO */
          "CLONE-26163-INFO",
          " Aggiornamento del file di configurazione oradav in corso..."
      }, {
          /* CLONE-26164-INFO */
          "CLONE-26164-INFO",
          " Schermatura della password oradav in corso..."
      }, {
          /* CLONE-26165-INFO */
          "CLONE-26165-INFO",
          " Schermatura della password Oradav riuscita."
      }, {
          /* CLONE-26166-INFO */
          "CLONE-26166-INFO",
          " Impossibile schermare la password oradav."
      }, {
          /* CLONE-26167-INFO */
          "CLONE-26167-INFO",
          " Aggiornamento del file di configurazione oradav riuscito."
      }, {
          /* CLONE-26168-INFO */
          "CLONE-26168-INFO",
          " Impossibile aggiornare il file di configurazione oradav."
      }, {
          /* CLONE-26169-INFO */
          "CLONE-26169-INFO",
          " Aggiornamento della directory di installazione di Webgate in corso, se presente..."
      }, {
          /* CLONE-26170-INFO */
          "CLONE-26170-INFO",
          " La directory di installazione di Webgate \u00e8 stata aggiornata nei file di configurazione."
      }, {
          /* CLONE-26171-INFO */
          "CLONE-26171-INFO",
          " Convalida delle propriet\u00e0 di configurazione del gruppo di configurazione {0} in corso..."
      }, {
          /* CLONE-26172-INFO */
          "CLONE-26172-INFO",
          " Propriet\u00e0 di configurazione del gruppo di configurazione {0} convalidate."
      }, {
          /* CLONE-26301-TRC */
          "CLONE-26301-TRC",
          " Creazione dell'oggetto OracleASComponent per il componente OHS in corso..."
      }, {
          /* CLONE-26302-TRC */
          "CLONE-26302-TRC",
          " Creazione dell'oggetto OracleASComponent riuscita."
      }, {
          /* CLONE-26303-TRC */
          "CLONE-26303-TRC",
          " Creazione dell'oggetto OracleASComponentProperties per il componente OHS in corso..."
      }, {
          /* CLONE-26304-TRC */
          "CLONE-26304-TRC",
          " Creazione dell'oggetto OracleASComponentProperties riuscita."
      }, {
          /* CLONE-26305-TRC */
          "CLONE-26305-TRC",
          " I parametri OHS per l''operazione pasteConfig sono: {0}."
      }, {
          /* CLONE-26306-TRC */
          "CLONE-26306-TRC",
          " Stampa del piano di spostamento {0} in corso..."
      }, {
          /* CLONE-26307-TRC */
          "CLONE-26307-TRC",
          " Aggiornamento del file di configurazione {0} tramite lo strumento di correzione file in corso..."
      }

  };

  /**
   * Implements the one abstract method of ListResourceBundle. The base class calls it when it
   * first needs its key map and then answers getString and getObject from that map. A lookup
   * returns the second element of the row whose first element equals the key, including the
   * leading space that every text here carries. A key found in no bundle of the chain raises
   * MissingResourceException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
