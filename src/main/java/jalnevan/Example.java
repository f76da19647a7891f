/*
 * Reads two maximum angles and a list of hit bins from the arguments, records each bin in a
 * GFHolder, then prints the predicted bin and its angle.
 */
package jalnevan;

public class Example {
    // args: maxAngleFront maxAngleBack [bin that was hit ...]
    public static void main(String[] args){
        double front = Double.parseDouble(args[0]), back = Double.parseDouble(args[1]);
        GFHolder holder = new GFHolder();
        for (int i = 2; i < args.length; i++)
            holder.Hit(Integer.parseInt(args[i]));
        System.out.println("GF " + holder.Predict() + ", angle " + holder.getAngle(front, back));
    }
}
