/*
 * Supplies the Brazilian Portuguese message texts for cloning and moving an OHS component, as a
 * Java ListResourceBundle that maps message keys to strings. The keys follow a pattern: a number,
 * then a suffix, such as ERR, CAUSE and ACTION for the three parts of an error, INFO for progress
 * messages and TRC for trace messages. Callers never touch the table themselves. They ask the
 * ResourceBundle API for a key, and the API gets the table by calling getContents once, then
 * serves later lookups from its own index. Keys missing here fall back to the parent bundles of
 * the same base name, if any exist.
 */
package oracle.as.clone.ohs.resources;

import java.util.ListResourceBundle;

/**
 * OHS Component Resources specific to Portuguese Brazil (pt_BR).
 *
 */
public class OHSComponentCloningResources_pt_BR extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates class-based bundles through reflection, so this public
   * no-argument constructor must stay. If it were removed or made non-public, loading the bundle
   * for the pt_BR locale would fail, and lookups would silently fall back to a less specific
   * locale or throw MissingResourceException. The bundle has no state of its own, so the
   * constructor has nothing to set up.
   */
  public OHSComponentCloningResources_pt_BR()
  {
  }

  
   	  /**
   	   * ListResourceBundle calls this method lazily, on the first key lookup, and copies the pairs
   	   * into a map. Changes made to the array after that first lookup therefore do not reach an
   	   * already loaded bundle. If two rows had the same key, the later row would overwrite the
   	   * earlier one in that map. A null key or null value in any row makes the loading step throw
   	   * NullPointerException.
   	   */
   	  @Override
   	  public Object[][] getContents()
   	  {
           // Every call returns the same static array rather than building a new one, so the texts
           // are fixed once the class is initialized.
           return contents;
   	  }

   	/**
   	 * Each row is a key and its translated text. Each key must match the key used by the default
   	 * and other locale bundles exactly, or lookups for this locale fall back to another language.
   	 * Every text starts with a single space, and CLONE-26003-CAUSE contains a line break before
   	 * its placeholder, so any translation edit should keep both. Placeholders such as {0} and {1}
   	 * are left untouched by the bundle, and whoever formats the text fills them in by position.
   	 * For example, CLONE-26117-INFO expects the busy port as the first argument and the newly
   	 * assigned port as the second. Key numbers have gaps, such as 26006, 26112 and 26126, so
   	 * requesting those keys finds nothing here. Some different keys share the same text, such as
   	 * 26150 and 26158, or 26110 and 26171. Each key still needs its own row, because lookups go by
   	 * key, not by text.
   	 */
   	public static final Object[][] contents =
   	{
            {"CLONE-26001-ERR",  " Arquivo de propriedade OHS T2P inválido." },
            {"CLONE-26001-CAUSE",  " Ou o arquivo de propriedade não existe ou tem entradas inválidas." },
                {"CLONE-26001-ACTION",  " Certifique-se de que o arquivo de propriedade {0} tem uma entrada válida." },

                {"CLONE-26002-ERR",  " Falha na clonagem de OHS." },
                {"CLONE-26002-CAUSE",  " Falha na criação do OHS." },
                {"CLONE-26002-ACTION",  " Verifique o arquivo de log de clonagem para obter mais detalhes." },

                {"CLONE-26003-ERR",  " Erro na validação do host e porta de listening." },
                {"CLONE-26003-CAUSE",  " As causas foram:\n{0}" },
                {"CLONE-26003-ACTION",  " Certifique-se que os valores de host e porta de listening fornecidos estão corretos e que as portas estão livres no host correspondente." },

                {"CLONE-26004-ERR",  " Não é possível ocultar a senha do banco de dados plsql." },
                {"CLONE-26004-CAUSE",  " Falha em uma operação interna." },
                {"CLONE-26004-ACTION",  " Verifique o arquivo de log de clonagem para obter mais detalhes." },

                {"CLONE-26005-ERR",  " Não é possível atualizar e ocultar a senha oradav." },
                {"CLONE-26005-CAUSE",  " Falha em uma operação interna." },
                {"CLONE-26005-ACTION",  " Verifique o arquivo de log de clonagem para obter mais detalhes e atualizar e ocultar a senha oradav." },

                {"CLONE-26007-ERR",  " Não é possível atualizar a configuração do webgate." },
                {"CLONE-26007-CAUSE",  " Ocorreu uma falha ao atualizar os detalhes da configuração do webgate no arquivo de configuração do webgate." },
                {"CLONE-26007-ACTION",  " Verifique o arquivo de log de clonagem para obter mais detalhes." },

                {"CLONE-26008-ERR",  " A atualização do servidor OAM primário não ocorreu." },
                {"CLONE-26008-CAUSE",  " Não é possível calcular o caminho do arquivo httpd.conf." },
                {"CLONE-26008-ACTION",  " Atualize o arquivo de configuração do webgate para os detalhes do servidor OAM primário." },

                {"CLONE-26009-ERR",  " Falha no OHS T2P." },
                {"CLONE-26009-CAUSE",  " Não é possível iniciar o componente do SO." },
                {"CLONE-26009-ACTION",  " Verifique o log de clonagem, o arquivo de erros e o arquivo de log do ohs {0} para descobrir a causa-raiz." },

                {"CLONE-26101-INFO",  " Parâmetro(s) nulo(s) encontrado(s) durante a validação de parâmetros de OHS." },

                {"CLONE-26102-INFO",  " Criando o componente de OHS..." },
                {"CLONE-26103-INFO",  " Componente de OHS criado com sucesso." },

                {"CLONE-26104-INFO",  " Interrompendo componente de OHS..." },
                {"CLONE-26105-INFO",  " Componente de OHS interrompido com sucesso." },

                {"CLONE-26106-INFO",  " Capturando a configuração do WebGate, se houver..." },
                {"CLONE-26107-INFO",  " Diretório de instalação de Webgate atualizada com sucesso nos arquivos de configuração." },

                {"CLONE-26108-INFO",  " Iniciando componente de OHS..." },
                {"CLONE-26109-INFO",  " Componente de OHS iniciado com sucesso." },

                {"CLONE-26110-INFO",  " Validando propriedades de configuração do grupo de configuração {0}..." },
                {"CLONE-26111-INFO",  " Propriedades de configuração do grupo {0} de configuração são validadas e atualizadas." },

                {"CLONE-26113-INFO",  " A porta virtual {0} não está na lista da porta de listening." },
                {"CLONE-26114-INFO",  " Definindo porta virtual para {0}." },
                {"CLONE-26115-INFO",  " A porta virtual não está na nova lista da porta de listening. Deixando esta porta de host virtual como está no momento." },

                {"CLONE-26116-INFO",  " Atualizando configurações específicas do webgate, se houver ..." },
                {"CLONE-26117-INFO",  " A porta {0} não está livre. Atribuindo nova porta {1}." },

                {"CLONE-26118-INFO",  " Arquivamento de {0} arquivos inicializado, caso haja algum..." },
                {"CLONE-26119-INFO",  " Arquivamento de {0} arquivos finalizado." },
                {"CLONE-26120-INFO",  " Restaurando {0} arquivos do archive iniciado ..." },
                {"CLONE-26121-INFO",  " Restauração de {0} arquivos do archive concluída." },

                {"CLONE-26122-INFO",  " Atualizando local da instância, nome do componente e Oracle Home..." },
                {"CLONE-26123-INFO",  " Local da instância, nome do componente e Oracle Home atualizados com sucesso." },

                {"CLONE-26124-INFO",  " Atualizando diretiva e container..." },
                {"CLONE-26125-INFO",  " Diretiva e container atualizados com sucesso." },

                {"CLONE-26127-INFO",  " Tentando validar o plano de movimentação e atualizando, se necessário..." },

                {"CLONE-26128-INFO",  " Atualizando todos os arquivos xml em {0}..." },
                {"CLONE-26129-INFO",  " Todos os arquivos xml em {0} foram atualizados com sucesso." },

                {"CLONE-26130-INFO",  " Atualizando todos os arquivos de configuração ..." },
                {"CLONE-26131-INFO",  " Todos os arquivos de configuração foram atualizados com sucesso." },

                {"CLONE-26133-INFO",  " O arquivo de configuração {0} não existe. Não é possível executar o corretor do arquivo." },
                {"CLONE-26134-INFO",  " No ambiente de origem, o arquivo de configuração {0} estava fora do home da instância. Tentando restaurar para a mesma localização, no ambiente de destino." },

                {"CLONE-26135-INFO",  " Houve uma tentativa de restaurar o arquivo de configuração em {0}, mas este caminho já existe. Dessa forma, o arquivo de configuração não será restaurado novamente." },
                {"CLONE-26136-INFO",  " Extraindo arquivo de configuração em {0}..."},
                {"CLONE-26137-INFO",  " O arquivo {0} de configuração foi restaurado com sucesso." },

                {"CLONE-26138-INFO",  " Foi feita uma tentativa de restaurar {0} diretiva(s) em {1}, mas este caminho já existe. Então a diretiva não será restaurada novamente."},
                {"CLONE-26139-INFO",  " Extraindo arquivos da diretiva em {0}..." },

                {"CLONE-26143-INFO",  " Ocultando a senha do banco de dados de PLSQL, se houver." },
                {"CLONE-26144-INFO",  " Nenhum arquivo de configuração executa a senha do banco de dados PLSQL." },
                {"CLONE-26145-INFO",  " Não ocorreu a ocultação da senha do banco de dados de PLSQL." },

                {"CLONE-26146-INFO",  " O arquivo de configuração {0} não foi restaurado do archive. Não será possível executar a operação Ocultar." },
                {"CLONE-26147-INFO",  " O arquivo de configuração {0} não existe. A operação Ocultar não será executada." },
                {"CLONE-26148-INFO",  " Atualizando o campo de senha no arquivo de configuração {0}." },
                {"CLONE-26149-INFO",  " Não é possível recuperar a senha de {0} no arquivo {1}." },

                {"CLONE-26150-INFO",  " Não é possível atualizar o campo de senha no arquivo de configuração {0}." },
                {"CLONE-26151-INFO",  " O campo de senha foi atualizado com sucesso no arquivo de configuração {0}." },
                {"CLONE-26152-INFO",  " Ocultando a senha do banco de dados PLSQL..." },
                {"CLONE-26153-INFO",  " Senha do banco de dados PLSQL ocultada com sucesso." },
                {"CLONE-26154-INFO",  " Não é possível ocultar a senha do banco de dados PLSQL." },

                {"CLONE-26155-INFO",  " Restaurando a permissão dos arquivos de configuração..." },
                {"CLONE-26156-INFO",  " Permissão de arquivos de configuração restaurada com sucesso..." },
                {"CLONE-26157-INFO",  " Não é possível restaurar a permissão dos arquivos de configuração." },
                {"CLONE-26158-INFO",  " Não é possível atualizar o campo de senha no arquivo de configuração {0}." },
                {"CLONE-26159-INFO",  " Validando plano de movimentação..." },
                {"CLONE-26160-INFO",  " No plano de remoção, o nome da propriedade é {0} e seu valor é vazio. O valor não pode ser vazio." },
                {"CLONE-26161-INFO",  " Plano de movimentação de origem. O nome da propriedade é {0} e seu valor {1} não é um valor inteiro. Deve ser um valor inteiro." },
                {"CLONE-26162-INFO"," Atualizando o arquivo de configuração oradav, se existir ..."},
                {"CLONE-26163-INFO"," Atualizando o arquivo de configuração oradav ..."},
                {"CLONE-26164-INFO"," Ocultando senha oradav..."},
                {"CLONE-26165-INFO"," A senha oradav foi oculta com sucesso."},
                {"CLONE-26166-INFO"," Não é possível ocultar a senha oradav."},
                {"CLONE-26167-INFO"," O arquivo de configuração Oradav foi atualizado com sucesso."},
                {"CLONE-26168-INFO"," Não é possível atualizar o arquivo de configuração oradav."},

                {"CLONE-26169-INFO",  " Atualizando o diretório de instalação do webgate, se houver ..." },
                {"CLONE-26170-INFO",  " O diretório de instalação do Webgate foi atualizado com sucesso nos arquivos de configuração." },
                {"CLONE-26171-INFO",  " Validando propriedades de configuração do grupo de configuração {0}..." },
                {"CLONE-26172-INFO",  " As propriedades de configuração do grupo {0} de configuração foram validadas." },

                {"CLONE-26301-TRC",  " Criando o objeto OracleASComponent para o componente OHS..." },
                {"CLONE-26302-TRC",  " O objeto OracleASComponent object foi criado com sucesso." },

                {"CLONE-26303-TRC",  " Criando o objeto OracleASComponentProperties do componente OHS ..." },
                {"CLONE-26304-TRC",  " O objeto do OracleASComponentProperties foi criado com sucesso." },

                {"CLONE-26305-TRC",  " Os parâmetros de OHS da operação pasteConfig são: {0}." },

                {"CLONE-26306-TRC",  " Imprimindo plano de movimentação {0} ..." },

                {"CLONE-26307-TRC",  " Atualizando o arquivo {0} de configuração através do corretor do arquivo ..." }
  };

}
