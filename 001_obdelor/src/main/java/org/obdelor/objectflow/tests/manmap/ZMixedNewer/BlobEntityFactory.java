/*
 * Spring component that builds a BlobEntity with two BlobPosition children in memory and stores it
 * through BlobEntityRepo in a session of its own. That session is made from the caller's session's
 * user environment and services. The database description decides whether the check-in runs
 * directly or as a queued session operation inside a flushed transaction.
 */
package org.obdelor.objectflow.tests.manmap.ZMixedNewer;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.IM3DatabaseDescription;
import org.obdelor.objectflow.runtime.IOFXApplicationFactory;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXSessionOperation;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@SuppressWarnings("restriction")
@Component("org.obdelor.objectflow.tests.manmap.ZMixedNewer.BlobEntityFactory")
public class BlobEntityFactory 
{
  @Autowired private IOFXApplicationFactory appFactory;
  @Autowired private IM3DatabaseDescription desc;
  @Autowired private BlobEntityRepo __ZMixedNewerBlobEntityRepo;
  @Autowired private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  private BlobEntityFactory __ZMixedNewerBlobEntityFactory = this;
  
  public IOFXSession CREATE_SESSION(final IOFXSession __manMapSession)
  {
    // Makes a new session on every call that shares only the user environment and services with
    // the caller's session.
    IOFXSession customSession = appFactory.createNewSession(__manMapSession.getUserEnvironment(), __manMapSession.getUserServices());
    return customSession;
  }
  
  public BlobEntity createBlobWith2Pos_onDB(String name,final IOFXSession __manMapSession)
  {
    final BlobEntity root = new BlobEntity();
    root.setText(name);
    String st = "This is the BLOB field for " + name;
    // getBytes() without a charset uses the platform default encoding, so non-ASCII names can give
    // different bytes on different platforms.
    root.setBlob(st.getBytes());
    
    for(int i = 0; i < 2; i++)
    {
      final BlobPosition pos = new BlobPosition();
      pos.setRoot(root);
      // No space is added after name: for name "A" the two texts are "Apos 0" and "Apos 1".
      pos.setPosText(name + "pos " + i);
      st = "This is some BLOB for pos " + pos.getPosText();
      pos.setPosBlob(st.getBytes());    
      
      // Adds to the list returned by getPositions in place, bypassing setPositions; each position
      // already points back to root via setRoot.
      ListSequence.fromList(root.getPositions()).addElement(pos);
    }
    
    final IOFXSession localSession = this.CREATE_SESSION(__manMapSession);

    if(desc.needsIdSelectPost())
    {
      // the check-in runs as a session operation within a flushed transaction
      localSession.addOperation(new IOFXSessionOperation() {	
      	public void execute() {
      		// root and localSession are captured final locals, and this runs when the session
      		// executes its queued operations.
      		__ZMixedNewerBlobEntityRepo.checkinBlobEntity(root, localSession);		
      	}

				@Override
				public String getInformation()
				{
					return "Chckin invoice";
				}
      });  

      try
      {
				localSession.startTransactionAndFlush();
			} 
      catch (Exception e)
      {
				// Any exception from the transaction is rethrown unchecked, so callers handle no
				// checked exception.
				throw new RuntimeException(e);
			}
    }    
    else
      __ZMixedNewerBlobEntityRepo.checkinBlobEntity( root, localSession);
    
    // Both branches return the same root once the check-in call or the flush has returned.
    return root;
  
  }

}
