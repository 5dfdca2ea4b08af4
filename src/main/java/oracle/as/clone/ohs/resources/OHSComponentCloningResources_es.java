/*
 * Supplies the Spanish texts for messages raised while cloning or moving an OHS component: errors,
 * progress notes and trace lines, each found by a string key. The class extends
 * ListResourceBundle, so its only job is to hand back the table of key/value pairs. The
 * ResourceBundle machinery reads that table and answers key lookups from it. Nothing here formats,
 * logs or throws; callers fetch a text by key and fill any {n} placeholders themselves. No state
 * changes after class loading, and no call order is required.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix on the class name is what lets ResourceBundle.getBundle pick this bundle for a
 * Spanish locale. Any key missing here is looked up in the parent bundle, following the usual
 * ResourceBundle fallback chain. So a new message key should be added in every locale variant that
 * is kept in step with this one, or it will quietly show in the fallback language.
 */
public class OHSComponentCloningResources_es extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor. This constructor must therefore stay public and parameterless, or loading the
   * Spanish bundle will fail and lookups will fall back to another locale. It needs no body,
   * because all data sits in the static table.
   */
  public OHSComponentCloningResources_es()
  {
  }


  /**
   * ListResourceBundle calls this the first time any key is requested, copies the pairs into its
   * own lookup map and then answers every later getString or getObject from that map. Changes made
   * to the table after that first lookup are not seen by this bundle instance. A null key or value
   * in any row makes that first load fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. For example, a lookup of "CLONE-26117-INFO" yields " El puerto {0} no
    // está libre. Asignando nuevo puerto {1}.". A caller that puts the texts 7777 and 7778 into
    // slots 0 and 1 gets " El puerto 7777 no está libre. Asignando nuevo puerto 7778.", leading
    // space included.
    return contents;
  }

  /**
   * Each row has exactly two elements: a String key, then its String text. Keys follow the pattern
   * CLONE-<number>-<kind>. Error codes 26001 to 26009 come as ERR, CAUSE and ACTION triples
   * sharing one number. Codes from 26101 are single INFO texts, and codes from 26301 are TRC
   * texts. The numbers have gaps (for example, no 26006, 26112 or 26126), so a lookup of an absent
   * number falls to the parent bundle. Many values start with a space, and 26003-CAUSE holds a
   * line break before {0}; both are part of the returned string. Every key must stay unique,
   * because a repeated key would leave only one of its texts reachable.
   */
  public static final Object contents[][] = {

   //T2P properties invalid

   {"CLONE-26001-ERR" ," El archivo de propiedades de T2P de OHS no es válido."},
   {"CLONE-26001-CAUSE", "El archivo de propiedades no existe o contiene entradas no válidas."},
   {"CLONE-26001-ACTION", " Asegúrese de que el archivo de propiedades {0} tiene una entrada válida."},

   //T2P of OHS Create failed

   {"CLONE-26002-ERR" ," Fallo de clonación de OHS."},
   {"CLONE-26002-CAUSE" ," Fallo de creación de OHS."},
   {"CLONE-26002-ACTION" , "Consulte el archivo log de clonación para obtener más información."},

   //Validation of listen host and port 
   //CLONE-26003 Invalid host(s) and/or port(s)

   {"CLONE-26003-ERR" , " Error al validar el host y el puerto de recepción."},
   {"CLONE-26003-CAUSE" , " Causas:\n{0}"},
   {"CLONE-26003-ACTION" , " Asegúrese de que los valores de host y puerto de recepción proporcionados son correctos y de que los puertos de los hosts están libres"},

   //CLONE-26004 Failed to hide plsqldatabase password

    
   {"CLONE-26004-ERR" , " No se ha podido ocultar la contraseña de base de datos plsql."},
   {"CLONE-26004-CAUSE" , " Fallo en una operación interna."},
   {"CLONE-26004-ACTION" , "Consulte el archivo log de clonación para obtener más información."},

  //CLONE-26005 Failed to update and hide oradav password
    
  {"CLONE-26005-ERR" ," No se han podido actualizar y ocultar la contraseña de oradav."},
  {"CLONE-26005-CAUSE" , " Fallo en una operación interna."},
  {"CLONE-26005-ACTION" , "Consulte el archivo log de clonación para obtener más información y actualice y oculte la contraseña de oradav."},

  // CLONE-26007 to CLONE-26008 Problems in rewriting Webgate Config
  {"CLONE-26007-ERR" , "No se ha podido actualizar la configuración de webgate."},
  {"CLONE-26007-CAUSE" , " Fallo al actualizar los detalles de configuración de webgate en el archivo de configuración de webgate."},
  {"CLONE-26007-ACTION" , "Consulte el archivo log de clonación para obtener más información."},

  {"CLONE-26008-ERR" ,  " No se ha producido la actualización del servidor de OAM primario."},
  {"CLONE-26008-CAUSE" , " No se ha podido calcular la ruta de acceso del archivo httpd.conf."},
  {"CLONE-26008-ACTION" , " Actualizar detalles del servidor de OAM primario en el archivo de configuración de webgate."},

  {"CLONE-26009-ERR" , " Fallo de T2P de OHS."},
  {"CLONE-26009-CAUSE" , " No se ha podido iniciar el componente del sistema operativo."},
  {"CLONE-26009-ACTION" , "Consulte el archivo log de clonación, el archivo de errores y el archivo log de OHS {0} para obtener información sobre la causa raíz."},


  {"CLONE-26101-INFO" , " Se han encontrado parámetros nulos durante la validación de parámetros de OHS."},
  {"CLONE-26102-INFO" , " Creando componente de OHS..."},
  {"CLONE-26103-INFO" , " El componente de OHS se ha creado correctamente."},
  {"CLONE-26104-INFO" , " Parando componente de OHS..."},
  {"CLONE-26105-INFO" , " El componente de OHS se ha parado correctamente."},
  {"CLONE-26106-INFO" , " Capturando configuración de WebGate, si existe..."},
  {"CLONE-26107-INFO" , " Se ha actualizado correctamente el directorio de instalación de Webgate en los archivos de configuración."},
  {"CLONE-26108-INFO" , " Iniciando componente de OHS..."},
  {"CLONE-26109-INFO" , " El componente de OHS se ha iniciado correctamente."},
  {"CLONE-26110-INFO" , " Validando propiedades de configuración del grupo de configuración {0}..."},
  {"CLONE-26111-INFO" , " Las propiedades de configuración del grupo de configuración {0} se han validado y actualizado."},
  {"CLONE-26113-INFO" , " El puerto virtual {0} no está en la lista de puertos de recepción."},
  {"CLONE-26114-INFO" , " Estableciendo puerto virtual en {0}."},
  {"CLONE-26115-INFO" , " El puerto virtual no está en la nueva lista de puertos de recepción. Dejando este puerto de host virtual tal cual."},
  {"CLONE-26116-INFO" , " Actualizando configuración específica de Webgate, si existe..."},
  {"CLONE-26117-INFO" , " El puerto {0} no está libre. Asignando nuevo puerto {1}."},
  {"CLONE-26118-INFO" , " Se ha iniciado el archivado de {0} archivos, si procede..."},
  {"CLONE-26119-INFO" , " Se ha terminado el almacenamiento de {0} archivos."},
  {"CLONE-26120-INFO" , " Se ha iniciado la restauración de {0} archivos desde el archivo..."},
  {"CLONE-26121-INFO" , " Ha terminado la restauración de {0} archivos desde el archivo."},
  {"CLONE-26122-INFO" , " Actualizando la ubicación de la instancia, el nombre de componente y el directorio raíz de Oracle..."},
  {"CLONE-26123-INFO" , " Se han actualizado correctamente la ubicación de la instancia, el nombre del componente y el directorio raíz de Oracle."},
  {"CLONE-26124-INFO" , " Actualizando la directiva y el contenedor..."},
  {"CLONE-26125-INFO" , " La directiva y el contenedor se han actualizado correctamente."},
  {"CLONE-26127-INFO" , " Intentando validar el plan de movimiento y actualizando, si es necesario..."},
  {"CLONE-26128-INFO" , " Actualizando los archivos XML en {0}..."},
  {"CLONE-26129-INFO" , " Los archivos XML en {0} se han actualizado correctamente."},
  {"CLONE-26130-INFO" , " Actualizando todos los archivos de configuración..."},
  {"CLONE-26131-INFO" , " Los archivos de configuración se han actualizado correctamente."},
  {"CLONE-26133-INFO" , " El archivo de configuración {0} no existe. No se ha podido ejecutar el corrector de archivos."},
  {"CLONE-26134-INFO" , " En el entorno de origen, el archivo de configuración {0} está fuera del directorio raíz de la instancia. En el entorno de destino, se está intentando restaurar en la misma ubicación."},
  {"CLONE-26135-INFO" , " Se ha intentado restaurar el archivo de configuración en {0}, pero esta ruta de acceso ya existe. Por lo tanto, el archivo de configuración no se volverá a restaurar."},
  {"CLONE-26136-INFO" , " Extrayendo archivo de configuración en {0}..."},
  {"CLONE-26137-INFO" , " El archivo de configuración {0} se ha restaurado correctamente."},
  {"CLONE-26138-INFO" , " Se ha intentado restaurar la directiva {0} en {1}, pero esta ruta de acceso ya existe. La directiva no se volverá a restaurar."},
  {"CLONE-26139-INFO" , " Extrayendo archivos de directiva en {0}..."},
  {"CLONE-26143-INFO"  , " Ocultando contraseña de base de datos PLSQL, si existe."},
  {"CLONE-26144-INFO", " Ningún archivo de configuración porta la contraseña de base de datos PLSQL."},
  {"CLONE-26145-INFO", " No se ha producido la ocultación de la contraseña de base de datos PLSQL."},
  {"CLONE-26146-INFO" , " El archivo de configuración {0} no se ha restaurado del archivo. No se realizará la ocultación."},
  {"CLONE-26147-INFO" , " El archivo de configuración {0} no existe. No se realizará la ocultación."},
  {"CLONE-26148-INFO"  , " Actualizando campo de contraseña del archivo de configuración {0}."},
  {"CLONE-26149-INFO" , " No se ha podido recuperar la contraseña de {0} del archivo {1}."},
  {"CLONE-26150-INFO" , " No se ha podido actualizar el campo de contraseña en el archivo de configuración {0}."},
  {"CLONE-26151-INFO" , " El campo de contraseña se ha actualizado correctamente en el archivo de configuración {0}."},
  {"CLONE-26152-INFO" , " Ocultando contraseña de base de datos PLSQL..."},
  {"CLONE-26153-INFO" , " Se ha ocultado correctamente la contraseña de base de datos PLSQL."},
  {"CLONE-26154-INFO" , " No se ha podido ocultar la contraseña de base de datos PLSQL."},
  {"CLONE-26155-INFO"  , " Restaurando permiso de archivos de configuración..."},
  {"CLONE-26156-INFO"  , " El permiso de los archivos de configuración se ha restaurado correctamente."},
  {"CLONE-26157-INFO"  , " No se ha podido restaurar el permiso de los archivos de configuración."},
  {"CLONE-26158-INFO"  , " No se ha podido actualizar el campo de contraseña en el archivo de configuración {0}."},
  {"CLONE-26159-INFO"   , " Validando plan de movimiento..."},
  {"CLONE-26160-INFO" , " Plan de movimiento de origen: el nombre de la propiedad es {0} y su valor está vacío. El valor no puede estar vacío."},
  {"CLONE-26161-INFO" , " Para el plan de movimiento, el nombre de la propiedad es {0} y su valor {1} no es un entero válido. Debe ser un entero válido."},
  {"CLONE-26162-INFO", " Actualizando el archivo de configuración de oradav si existe ..."},
  {"CLONE-26163-INFO", " Actualizando el archivo de configuración de oradav ..."},
  {"CLONE-26164-INFO", " Ocultando la contraseña de oradav..."},
  {"CLONE-26165-INFO" , " La contraseña de oradav se ha ocultado correctamente."},
  {"CLONE-26166-INFO" , " No se ha podido ocultar la contraseña de oradav."},
  {"CLONE-26167-INFO" , " El archivo de configuración oradav se ha actualizado correctamente."},
  {"CLONE-26168-INFO" , " No se ha podido actualizar el archivo de configuración de oradav."},
  {"CLONE-26169-INFO" , " Actualizando directorio de instalación de Webgate, si está presente ..."},
  {"CLONE-26170-INFO" , " El directorio de instalación de Webgate se ha actualizado correctamente en los archivos de configuración."},
  {"CLONE-26171-INFO" , " Validando propiedades de configuración del grupo de configuración {0}..."},
  {"CLONE-26172-INFO" , " Las propiedades de configuración del grupo de configuración {0} se han validado."},

  {"CLONE-26301-TRC" , " Creando objeto OracleASComponent para el componente de OHS."},
  {"CLONE-26302-TRC" , " El objeto OracleASComponent se ha creado correctamente."},
  {"CLONE-26303-TRC" , " Creando objeto OracleASComponentProperties para el componente OHS..."},
  {"CLONE-26304-TRC" , " El objeto OracleASComponentProperties se ha creado correctamente."},
  {"CLONE-26305-TRC" , " Los parámetros de OHS para la operación pasteConfig son: {0}."},
  {"CLONE-26306-TRC" , " Imprimiendo plan de movimiento de {0}..."},
  {"CLONE-26307-TRC" , " Actualizando el archivo de configuración {0} con el corrector de archivos..."}
};

}
