/*
 * Tracks how often each of 41 bins was hit, letting older hits fade, and turns the likeliest bin
 * into an angle. Hit updates the bins; getAngle asks Predict for the smoothed peak bin and scales
 * its offset from the middle bin.
 */
package jalnevan;

import java.io.Serializable;

class GFHolder implements Serializable{
	double[] hits = new double[41];
    final double HISTORY = 50;

    public int length(){
        return hits.length;
    }

    public void Hit(int gfIndex){
        // Moving average with weight 1/51: the hit bin moves toward 1 and every other bin decays,
        // so from all zeros the total approaches 1.
        hits[gfIndex] = (hits[gfIndex]*HISTORY+1)/(HISTORY+1);
        for (int i = 0; i < hits.length; i++)
            if (i != gfIndex)
                hits[i] = hits[i]*HISTORY/(HISTORY+1);
    }

    public double getAngle(double maxAngleFront, double maxAngleBack){
        //GF:    0,20,40
    	//Angle: -maxA,0,maxA

    	int halfL = length()/2;
    	
        int gf = Predict();

        double result;
        // Bins above the middle scale by the front limit and bins below by the back limit; bin 30
        // gives 10*maxAngleFront/20, half the front limit.
        if(gf >= halfL)
            result = (gf-halfL) * maxAngleFront/halfL;
        else
            result = (gf-halfL) * maxAngleBack/halfL;

        return result;
    }

    public int Predict(){
        // If all bins are zero, no level exceeds 0 and the middle bin 20 is returned; the strict
        // comparison keeps the lower index on ties.
        int r = hits.length/2;
        double m = 0;
        for (int i = 0; i < hits.length; i++) {
            double level = 0;
            double lowWidth = i, highWidth = hits.length-1-i;
            for (int j = 0; j < hits.length; j++) {
                // Kernel width is the distance to that edge; lowWidth or highWidth is zero only at an edge,
                // where no j lies beyond.
                if (j < i)
                    level += hits[j]/(lowWidth*2*Math.PI) * Math.exp(-(j-i)*(j-i)/(2*lowWidth*lowWidth));
                else if (j > i)
                    level += hits[j]/(highWidth*2*Math.PI) * Math.exp(-(j-i)*(j-i)/(2*highWidth*highWidth));
                else
                    level += hits[j]/(Math.max(lowWidth, highWidth)*2*Math.PI);
            }
            if (level > m) {
                r = i;
                m = level;
            }
        }
        return r;
    }
}
