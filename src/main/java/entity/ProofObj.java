package entity;

public class ProofObj {
}
