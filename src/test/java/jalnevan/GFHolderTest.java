/*
 * These unit tests fix GFHolder's numbers: how a hit reweights the bins, the predicted bin for
 * empty, middle and edge input, the signed angle, and a serialization round trip.
 */
package jalnevan;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class GFHolderTest {
    @Test
    public void hitMovesBinTowardOneAndDecaysOthers(){
        GFHolder h = new GFHolder();
        h.Hit(30);
        h.Hit(5);
        // The expected values encode the update: the newly hit bin ends at 1/51, and the earlier
        // hit, also 1/51, is scaled by 50/51 on the next hit.
        assertEquals(1.0/51, h.hits[5], 1e-12);
        assertEquals(50.0/51/51, h.hits[30], 1e-12);
    }

    @Test
    public void predictReturnsPeakMiddleWhenEmptyAndFiniteAtEdges(){
        GFHolder h = new GFHolder();
        assertEquals(20, h.Predict());
        assertEquals(0.0, h.getAngle(0.8, 0.4), 0);
        h.Hit(30);
        assertEquals(29, h.Predict());
        GFHolder edge = new GFHolder();
        edge.Hit(0);
        assertEquals(1, edge.Predict());
    }

    @Test
    public void angleScalesFrontAboveMiddleAndBackBelow(){
        GFHolder front = new GFHolder();
        front.Hit(30);
        // 0.36 equals 0.8 × (29 − 20) / 20, using the bin 29 that a hit on 30 predicts and the
        // empty-holder middle of 20.
        assertEquals(0.36, front.getAngle(0.8, 0.4), 1e-12);
        GFHolder back = new GFHolder();
        back.Hit(1);
        assertEquals(-0.36, back.getAngle(0.8, 0.4), 1e-12);
    }

    @Test
    public void serializedHolderKeepsBinsAndPrediction() throws Exception {
        GFHolder h = new GFHolder();
        h.Hit(12);
        h.Hit(35);
        h.Hit(12);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(h);
        GFHolder read = (GFHolder) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The tolerance is zero, because a restored copy must hold exactly the same doubles.
        assertArrayEquals(h.hits, read.hits, 0);
        assertEquals(34, read.Predict());
    }
}
