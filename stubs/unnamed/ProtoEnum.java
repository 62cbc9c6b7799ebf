// Stand-in for a protobuf-lite enum type of Tink's protos.
package unnamed;

public interface ProtoEnum {
}
