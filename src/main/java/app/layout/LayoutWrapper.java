/*
 * Wraps a measure result so that placing it also tidies the host's slots. In every mode, size,
 * alignment lines and rulers come straight from the delegate. placeChildren first restores the
 * slot index captured at measure time, then places through the stored result, then drops slots
 * past that index. Mode 0 disposes surplus post-lookahead precomposed handles; any other mode
 * hands the index to disposeOrReuseStartingFromIndex.
 */
package app.layout;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Delegates to a MeasureResult and updates the host's slot bookkeeping when children are placed. */
public final class LayoutWrapper implements MeasureResult {
    public final MeasureResult delegate;
    /**
     * 0 selects the post-lookahead bookkeeping in placeChildren and every other value selects the
     * regular one; the getters ignore it.
     */
    public final int mode;
    public final LayoutNodeSubcompositionsState host;
    public final int index;
    public final MeasureResult placeable;

    public LayoutWrapper(MeasureResult delegate, LayoutNodeSubcompositionsState host, int index, MeasureResult placeable, int mode) {
        this.mode = mode;
        this.host = host; 
        this.index = index; 
        this.placeable = placeable; 
        this.delegate = delegate;
    }

    @Override 
    public int getWidth() {
        return switch(mode) { 
            case 0 -> delegate.getWidth(); 
            default -> delegate.getWidth(); 
        }; 
    }
    
    @Override 
    public int getHeight() {
        return switch(mode) { 
            case 0 -> delegate.getHeight(); 
            default -> delegate.getHeight(); 
        }; 
    }
    
    @Override 
    public Map getAlignmentLines() {
        return switch(mode) {
             case 0 -> delegate.getAlignmentLines(); 
             default -> delegate.getAlignmentLines(); 
        }; 
    }

    @Override 
    public void placeChildren() {
        switch(mode) {
            case 0: {
                // Placement starts from the index measuring reached, but the host index read after
                // placeChildren may have moved on from it.
                host.setCurrentPostLookaheadIndex(index);
                placeable.placeChildren();
                
                // dispose and drop entries whose key index is outside [0, lookaheadLimit)
                Iterable iterable = host.getPostLookaheadPrecomposeSlotHandleMap().entrySet();
                // Entries are removed through the iterator so the map can shrink during the walk
                // without a concurrent modification failure.
                for(Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
                    Object keyEntrySet = iterator.next();
                    Map.Entry entry = (Map.Entry) keyEntrySet;
                    Object key = entry.getKey();
                    SubcomposeLayoutState.PrecomposedSlotHandle nodeEntry = (SubcomposeLayoutState.PrecomposedSlotHandle) entry.getValue();
                    int indexOf = host.getPostLookaheadComposedSlotIds().indexOf(key);
                    
                    boolean flag;
                    // An entry is kept only when its key is among the first
                    // currentPostLookaheadIndex composed ids. With ids [a, b, c] and index 2, key
                    // b (position 1) stays, while c (position 2) and a key not in the list
                    // (indexOf -1) are disposed and removed.
                    if(indexOf >= 0 && indexOf < host.getCurrentPostLookaheadIndex()) {
                        flag = false;
                    } else {
                        nodeEntry.dispose();
                        flag = true;
                    }
                    
                    if(flag)
                        iterator.remove();
                }
                break;
            }

            default: {
                host.setCurrentIndex(index);
                placeable.placeChildren();
                // Every slot from the index where placement ended onward is handed to the host for
                // disposal or reuse.
                host.disposeOrReuseStartingFromIndex(host.getCurrentIndex());
                break;
            }
        }
    }

    @Override 
    public Function1 getRulers() { 
        return switch(mode) { 
            case 0 -> delegate.getRulers(); 
            default -> delegate.getRulers(); 
        }; 
    }
}
