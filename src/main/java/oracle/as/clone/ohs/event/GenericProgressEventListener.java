/*
 * Prints the message of every progress event it receives to standard output, one line per event.
 */
package oracle.as.clone.ohs.event;

import oracle.as.config.ProgressEventListener;
import oracle.as.config.ProgressEventObject;

public class GenericProgressEventListener implements ProgressEventListener
{
  public void onProgress(ProgressEventObject progressEventObject)
  {
    System.out.println(progressEventObject.getProgressMessage());
  }
}
