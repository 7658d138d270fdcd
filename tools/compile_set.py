#!/usr/bin/env python3
"""Finds the largest part of src/main/java that compiles with what has landed, and writes compile-set.txt.

Run from the project root after `mvn -q generate-sources` (it needs target/classes with the AAR classes and
target/generated-sources/r). It stages the candidate files in target/compile-set/, compiles the Kotlin files
(kotlinc, with the staged Java as Java source roots), then the Java files, drops every file that has an error,
and repeats until all that is left compiles. Files named in compile-set.exclude (one path a line) stay out.
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.getcwd()
SRC = "src/main/java"
WORK = "target/compile-set"
M2 = os.path.expanduser("~/.m2/repository")


def classpath():
    out = "target/cp.txt"
    if not os.path.exists(out):
        subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=" + out,
                        "-Dmdep.includeScope=compile"], check=True)
    return open(out).read().strip() + ":" + os.path.abspath("target/classes")


def kotlinc_cp():
    kv = "2.2.10"
    jars = [f"org/jetbrains/kotlin/kotlin-compiler-embeddable/{kv}/kotlin-compiler-embeddable-{kv}.jar",
            f"org/jetbrains/kotlin/kotlin-stdlib/{kv}/kotlin-stdlib-{kv}.jar",
            f"org/jetbrains/kotlin/kotlin-script-runtime/{kv}/kotlin-script-runtime-{kv}.jar",
            f"org/jetbrains/kotlin/kotlin-daemon-embeddable/{kv}/kotlin-daemon-embeddable-{kv}.jar",
            "org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
            "org/jetbrains/annotations/13.0/annotations-13.0.jar",
            "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.7.3/kotlinx-coroutines-core-jvm-1.7.3.jar"]
    reflect = sorted(glob.glob(M2 + "/org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar"))
    return ":".join([M2 + "/" + j for j in jars] + reflect[-1:])


def stage(files):
    src = os.path.join(WORK, "src")
    shutil.rmtree(src, ignore_errors=True)
    for f in files:
        dst = os.path.join(src, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if os.path.exists(os.path.join(SRC, f)):
            shutil.copy(os.path.join(SRC, f), dst)
    return src


def failing(output, prefix):
    bad = set()
    for m in re.finditer(r"^(?:e: )?(?:file://)?(\S+?\.(?:java|kt)):\d+(?::\d+)?:? (?:error)", output, re.M):
        path = os.path.abspath(m.group(1)) if not m.group(1).startswith("/") else m.group(1)
        if path.startswith(prefix):
            bad.add(os.path.relpath(path, prefix))
    return bad


def main():
    cp = classpath()
    exclude = set()
    if os.path.exists("compile-set.exclude"):
        exclude = {l.strip() for l in open("compile-set.exclude") if l.strip() and not l.startswith("#")}
    files = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + "/**/*.*", recursive=True)
                   if p.endswith((".java", ".kt")) and not p.endswith(".2.java"))
    files = [f for f in files if f not in exclude]
    stubs = glob.glob("stubs/**/*.java", recursive=True) + glob.glob("target/generated-sources/r/**/*.java", recursive=True)
    for rnd in range(1, 60):
        src = os.path.abspath(stage(files))
        files = [f for f in files if os.path.exists(os.path.join(src, f))]
        out = os.path.join(WORK, "out")
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        kts = [os.path.join(src, f) for f in files if f.endswith(".kt")]
        bad = set()
        if kts:
            r = subprocess.run(["java", "-cp", kotlinc_cp(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                                "-no-stdlib", "-no-reflect", "-language-version", "2.0", "-api-version", "2.0",
                                "-jvm-target", "17", "-nowarn", "-cp", cp, "-d", out,
                                "-Xjava-source-roots=" + ",".join([src, os.path.abspath("stubs"),
                                                                  os.path.abspath("target/generated-sources/r")])]
                               + kts, capture_output=True, text=True)
            bad |= failing(r.stdout + r.stderr, src + "/")
            if r.returncode != 0 and not bad:
                print((r.stdout + r.stderr)[-2000:])
                bad = {f for f in files if f.endswith(".kt")}
        if not bad:
            javas = [os.path.join(src, f) for f in files if f.endswith(".java")] + stubs
            with open(os.path.join(WORK, "javac.args"), "w") as a:
                a.write("\n".join(javas))
            r = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                                "-d", out, "-cp", cp + ":" + out, "@" + os.path.join(WORK, "javac.args")],
                               capture_output=True, text=True)
            bad |= failing(r.stdout + r.stderr, src + "/")
            if r.returncode != 0 and not bad:
                sys.exit("javac failed outside the staged files:\n" + (r.stdout + r.stderr)[-3000:])
        print(f"round {rnd}: {len(files)} files, {len(bad)} with errors", flush=True)
        if not bad:
            break
        files = [f for f in files if f not in bad]
    with open("compile-set.txt", "w") as f:
        f.write("# the compile set: written by tools/compile_set.py (see README)\n")
        f.write("\n".join(files) + "\n")
    print(f"compile-set.txt: {len(files)} files")


if __name__ == "__main__":
    main()
