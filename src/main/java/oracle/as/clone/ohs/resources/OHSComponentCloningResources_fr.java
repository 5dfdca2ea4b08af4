/*
 * Supplies the French text for the messages of the OHS cloning operation, as a
 * java.util.ListResourceBundle keyed by message code. When a French locale is asked for, the
 * standard ResourceBundle lookup picks this class by its _fr suffix, calls getContents and builds
 * its key-to-text map from the returned pairs. Keys pair a code with a kind. Failures in the 26001
 * to 26009 range come as ERR, CAUSE and ACTION triples, progress and status lines from 26101 use
 * INFO, and trace lines from 26301 use TRC. Placeholders such as {0} and {1} are filled in by
 * whatever formats the text.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for OHS Cloning operation
 *
 */
public class OHSComponentCloningResources_fr extends ListResourceBundle {

    /**
     * Implements the abstract hook of ListResourceBundle, which the base class calls when it first
     * needs to look up a key; it is not meant to be called for each message. Every inner pair
     * becomes one map entry, so each row must hold a String key and a non-null value, because a
     * null in either makes the base class throw NullPointerException while loading.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than building a new one, so the bundle
        // loads exactly the rows declared in contents. A key with no row here, such as
        // CLONE-26006-ERR or CLONE-26112-INFO, is not found in this bundle. The standard lookup
        // then falls back to the parent bundle, and getString throws MissingResourceException if
        // no bundle in the chain has the key.
        return contents;
    }

    /**
     * Each row is {key, text}. If a key appeared twice, only the later text would survive once the
     * rows are loaded into a map, so a new code needs a fresh key. Every text begins with a space
     * that is part of the returned value. In texts with a placeholder, apostrophes are doubled, as
     * in d''erreur, because java.text.MessageFormat treats a lone apostrophe as the start of
     * quoted text and would print d'erreur only from the doubled form. In CLONE-26003-CAUSE, \n
     * puts the {0} argument on its own line. Texts without placeholders keep single apostrophes.
     */
    public static final Object[][] contents = {
        {"CLONE-26001-ERR", " Le fichier de propriétés T2P OHS n'est pas valide."},
        {"CLONE-26001-CAUSE", " Le fichier de propriétés n'existe pas ou contient des entrées non valides."},
        {"CLONE-26001-ACTION", " Assurez-vous que le fichier de propriétés {0} comporte une entrée valide."},
        {"CLONE-26002-ERR", " Echec du clonage d'OHS."},
        {"CLONE-26002-CAUSE", " Echec de la création OHS."},
        {"CLONE-26002-ACTION", " Pour plus de détails, consultez le fichier journal de clonage."},
        {"CLONE-26003-ERR", " Erreur lors de validation de l'hôte et du port d'écoute."},
        {"CLONE-26003-CAUSE", " Causes :\n{0}"},
        {"CLONE-26003-ACTION", " Assurez-vous que les valeurs d'hôte et de port d'écoute fournies sont correctes et que les ports sont libres sur l'hôte correspondant."},
        {"CLONE-26004-ERR", " Impossible de soumettre le mot de passe de base de données PL/SQL à un brouillage dynamique."},
        {"CLONE-26004-CAUSE", " Echec d'une opération interne."},
        {"CLONE-26004-ACTION", " Pour plus de détails, consultez le fichier journal de clonage."},
        {"CLONE-26005-ERR", " Impossible de mettre à jour et de crypter le mot de passe oradav."},
        {"CLONE-26005-CAUSE", " Echec d'une opération interne."},
        {"CLONE-26005-ACTION", " Pour plus d'informations, consultez le fichier journal de clonage, puis mettez à jour et cryptez le mot de passe oradav."},
        {"CLONE-26007-ERR", " Impossible de mettre à jour la configuration Webgate."},
        {"CLONE-26007-CAUSE", " Echec de la mise à jour des détails de configuration WebGate dans le fichier de configuration WebGate."},
        {"CLONE-26007-ACTION", " Pour plus de détails, consultez le fichier journal de clonage."},
        {"CLONE-26008-ERR", " La mise à jour du serveur OAM principal n'a pas eu lieu."},
        {"CLONE-26008-CAUSE", " Impossible de calculer le chemin du fichier httpd.conf."},
        {"CLONE-26008-ACTION", " Mettez à jour le fichier de configuration Webgate dans les détails du serveur OAM principal."},
        {"CLONE-26009-ERR", " Echec de T2P OHS."},
        {"CLONE-26009-CAUSE", " Impossible de démarrer le composant du système d'exploitation."},
        {"CLONE-26009-ACTION", " Pour connaître la cause première, consultez le fichier journal de clonage, le fichier d''erreur et le fichier journal OHS {0}."},
        /* START CLONE-26100 */
        {"CLONE-26101-INFO", " Des paramètres NULL ont été trouvés lors de la validation des paramètres OHS."},
        {"CLONE-26102-INFO", " Création du composant OHS..."},
        {"CLONE-26103-INFO", " Le composant OHS a été créé."},
        {"CLONE-26104-INFO", " Arrêt du composant OHS..."},
        {"CLONE-26105-INFO", " Le composant OHS a été arrêté."},
        {"CLONE-26106-INFO", " Capture de la configuration WebGate, le cas échéant..."},
        {"CLONE-26107-INFO", " Répertoire d'installation WebGate mis à jour dans les fichiers de configuration."},
        {"CLONE-26108-INFO", " Démarrage du composant OHS..."},
        {"CLONE-26109-INFO", " Le composant OHS a été démarré."},
        {"CLONE-26110-INFO", " Validation des propriétés de configuration du groupe de configuration {0}..."},
        {"CLONE-26111-INFO", " Les propriétés de configuration du groupe de configuration {0} sont validées et mises à jour."},
        {"CLONE-26113-INFO", " Le port virtuel {0} ne figure pas dans la liste des ports d''écoute."},
        {"CLONE-26114-INFO", " Définition du port virtuel sur {0}."},
        {"CLONE-26115-INFO", " Le port virtuel ne figure pas dans la liste des nouveaux ports d'écoute. Laissez ce port d'hôte virtuel tel quel."},
        {"CLONE-26116-INFO", " Mise à jour de la configuration propre à WebGate, le cas échéant..."},
        {"CLONE-26117-INFO", " Le port {0} n''est pas libre. Affectation d''un nouveau port {1}."},
        {"CLONE-26118-INFO", " Archivage des fichiers {0} démarré, s''ils existent..."},
        {"CLONE-26119-INFO", " Archivage des fichiers {0} terminé."},
        {"CLONE-26120-INFO", " La restauration des fichiers {0} à partir de l''archive a démarré..."},
        {"CLONE-26121-INFO", " La restauration de {0} fichiers à partir de l''archive est terminée."},
        {"CLONE-26122-INFO", " Mise à jour de l'emplacement de l'instance, du nom de composant et du répertoire d'origine Oracle Home..."},
        {"CLONE-26123-INFO", " L'emplacement d'instance, le nom de composant et le répertoire d'origine Oracle Home ont été mis à jour."},
        {"CLONE-26124-INFO", " Mise à jour de la directive et du conteneur..."},
        {"CLONE-26125-INFO", " La directive et le conteneur ont été mis à jour."},
        {"CLONE-26127-INFO", " Tentative de validation du plan de déplacement et mise à jour, si nécessaire..."},
        {"CLONE-26128-INFO", " Mise à jour de tous les fichiers XML sous {0}..."},
        {"CLONE-26129-INFO", " Tous les fichiers XML sous {0} ont été mis à jour."},
        {"CLONE-26130-INFO", " Mise à jour de tous les fichiers de configuration..."},
        {"CLONE-26131-INFO", " Tous les fichiers de configuration ont été mis à jour."},
        {"CLONE-26133-INFO", " Le fichier de configuration {0} n''existe pas. Impossible d''exécuter le programme de correction de fichier."},
        {"CLONE-26134-INFO", " Dans l''environnement source, le fichier de configuration {0} se trouvait en dehors du répertoire d''origine d''instance. Dans l''environnement cible, tentative de restauration au même emplacement."},
        {"CLONE-26135-INFO", " Une tentative de restauration du fichier de configuration dans {0} a été effectuée, mais ce chemin existe déjà. Le fichier de configuration ne sera donc pas restauré de nouveau."},
        {"CLONE-26136-INFO", " Extraction du fichier de configuration sous {0}..."},
        {"CLONE-26137-INFO", " Le fichier de configuration {0} est restauré."},
        {"CLONE-26138-INFO", " Une tentative de restauration de la directive {0} sur {1} a été effectuée mais ce chemin existe déjà. La directive ne sera pas restaurée à nouveau."},
        {"CLONE-26139-INFO", " Extraction des fichiers de directive sous {0}..."},
        {"CLONE-26143-INFO", " Brouillage dynamique du mot de passe de base de données PLSQL, s'il existe."},
        {"CLONE-26144-INFO", " Aucun fichier de configuration ne contient le mot de passe de base données PLSQL."},
        {"CLONE-26145-INFO", " Le brouillage dynamique du mot de passe de base de données PLSQL ne s'est pas produit."},
        {"CLONE-26146-INFO", " Le fichier de configuration {0} n''a pas été restauré à partir de l''archive. Aucun brouillage dynamique ne sera réalisé."},
        {"CLONE-26147-INFO", " Le fichier de configuration {0} n''existe pas. Aucun brouillage dynamique ne sera réalisé."},
        {"CLONE-26148-INFO", " Mise à jour du champ de mot de passe dans le fichier de configuration {0}."},
        {"CLONE-26149-INFO", " Impossible d''extraire le mot de passe pour {0} du fichier {1}."},
        {"CLONE-26150-INFO", " Impossible de mettre à jour le champ de mot de passe dans le fichier de configuration {0}."},
        {"CLONE-26151-INFO", " Le champ de mot de passe a été mis à jour dans le fichier de configuration {0}."},
        {"CLONE-26152-INFO", " Brouillage dynamique du mot de passe de base de données PLSQL..."},
        {"CLONE-26153-INFO", " Mot de passe de base de données PLSQL brouillé dynamiquement."},
        {"CLONE-26154-INFO", " Impossible de brouiller dynamiquement le mot de passe de base de données PLSQL."},
        {"CLONE-26155-INFO", " Restauration des droits d'accès des fichiers de configuration..."},
        {"CLONE-26156-INFO", " Les droits d'accès des fichiers de configuration ont été restaurés."},
        {"CLONE-26157-INFO", " Impossible de restaurer les droits d'accès des fichiers de configuration."},
        {"CLONE-26158-INFO", " Impossible de mettre à jour le champ de mot de passe dans le fichier de configuration {0}."},
        {"CLONE-26159-INFO", " Validation du plan de déplacement..."},
        {"CLONE-26160-INFO", " Dans le plan de déplacement, le nom de la propriété est {0} et sa valeur est vide. La valeur ne peut pas être vide."},
        {"CLONE-26161-INFO", " Dans le plan de déplacement, le nom de la propriété est {0} et sa valeur ({1}) n''est pas un entier valide. Cette dernière doit être un entier valide."},
        {"CLONE-26162-INFO", " Mise à jour du fichier de configuration oradav, s'il existe..."},
        {"CLONE-26163-INFO", " Mise à jour du fichier de configuration oradav..."},
        {"CLONE-26164-INFO", " Brouillage du mot de passe OraDAV..."},
        {"CLONE-26165-INFO", " Le mot de passe OraDAV a été brouillé."},
        {"CLONE-26166-INFO", " Impossible de brouiller le mot de passe OraDAV."},
        {"CLONE-26167-INFO", " Fichier de configuration oradav mis à jour."},
        {"CLONE-26168-INFO", " Impossible de mettre à jour le fichier de configuration OraDAV."},
        {"CLONE-26169-INFO", " Mise à jour du répertoire d'installation webgate, s'il existe..."},
        {"CLONE-26170-INFO", " Le répertoire d'installation WebGate a été mis à jour dans les fichiers de configuration."},
        {"CLONE-26171-INFO", " Validation des propriétés de configuration du groupe de configuration {0}..."},
        {"CLONE-26172-INFO", " Les propriétés de configuration du groupe de configuration {0} sont validées."},
        /* START CLONE-26300 */
        {"CLONE-26301-TRC", " Construction de l'objet OracleASComponent pour le composant OHS..."},
        {"CLONE-26302-TRC", " L'objet OracleASComponent est créé."},
        {"CLONE-26303-TRC", " Construction de l'objet OracleASComponentProperties pour le composant OHS..."},
        {"CLONE-26304-TRC", " L'objet OracleASComponentProperties est créé."},
        {"CLONE-26305-TRC", " Les paramètres OHS pour l''opération pasteConfig sont les suivants : {0}."},
        {"CLONE-26306-TRC", " Impression du plan de déplacement {0}..."},
        {"CLONE-26307-TRC", " Mise à jour du fichier de configuration {0} à l''aide du logiciel de réparation de fichier..."},
    };
}
