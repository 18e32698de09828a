/*
 * Builds a fixed one-level setup: build() sets a 1-by-2 grid with shuffling off, stores the list
 * [1, 2] under key 1 in levelMap, sets sequence to [1], and returns this same instance.
 */
package app.arithmetic;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class LevelSequenceBuilder {

    public List<Integer> sequence;
    public Hashtable<Integer, List<Integer>> levelMap = new Hashtable<>();
    public int rows = 0;
    public int columns = 0;
    public boolean shuffled = true;

    public LevelSequenceBuilder() {
    }

    public LevelSequenceBuilder build() {

        rows = 1;
        columns = 2;
        shuffled = false;

        for (int index = 0; index < 1; index++) {
            List<Integer> seq = new ArrayList<>();
            for (int j = 0; j < rows * columns; j++) {
                // Each slot holds its position plus one, so a 1-by-2 grid gives [1, 2].
                seq.add(j, j+1);
            }

            levelMap.put(index+1, seq);
        }

        sequence = new ArrayList<>();
        sequence.add(1);

        return this;
    }
}
