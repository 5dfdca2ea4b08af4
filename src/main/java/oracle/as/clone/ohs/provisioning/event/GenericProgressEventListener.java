/*
 * Default progress listener that prints each event's progress message to standard output as one
 * line.
 */
package oracle.as.clone.ohs.provisioning.event;

import oracle.as.config.ProgressEventListener;
import oracle.as.config.ProgressEventObject;

public class GenericProgressEventListener implements ProgressEventListener
{
  /**
   * Prints the progress message to standard output.
   * @param progressEventObject 
   */
  public void onProgress(ProgressEventObject progressEventObject)
  {
    System.out.println(progressEventObject.getProgressMessage());
  }
}
