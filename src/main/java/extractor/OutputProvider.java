package extractor;

/** Gives the output of each track. */
public interface OutputProvider {
    SampleOutput createTrack(int id, int type);
}
